/*
 * Declares a class that has no fields, methods or constructors of its own.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

public class MicroMatrixXSView {
}
