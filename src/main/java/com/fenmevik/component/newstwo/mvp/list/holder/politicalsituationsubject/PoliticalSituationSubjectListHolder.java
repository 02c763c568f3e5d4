/*
 * Adds nothing of its own to NewSubjectHolder: the constructor only forwards the view, so binding,
 * layout and click handling all come from that parent.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.view.View;

import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectHolder;

/**
 * 时政的专题: the block's topics in a two-column grid; a rolling topic (117) opens the topic-area
 * list, any other the plain news list.
 */
public class PoliticalSituationSubjectListHolder extends NewSubjectHolder {

    public PoliticalSituationSubjectListHolder(View itemView) {
        super(itemView);
    }
}
