package com.fenmevik.component.fact.mvp.FactSubmit;

import me.bzcoder.mediapicker.ImageEngine;

/**
 * The picker's thumbnail engine for the submit screen.
 */
public class GlideFactSubEngine implements ImageEngine {
}
