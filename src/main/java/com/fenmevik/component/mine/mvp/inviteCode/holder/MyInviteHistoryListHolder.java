/*
 * Shows one invitee in a list row. The constructor inflates the row layout against the parent
 * without attaching it. setData writes the nickname and the dot-formatted creation date into the
 * two bound text views.
 */
package com.fenmevik.component.mine.mvp.inviteCode.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;

/**
 * 邀请记录:被邀请人昵称与注册时间
 */
public class MyInviteHistoryListHolder extends BaseViewHolder<Invitee> {
    /**
     * Declared with R2 ids for annotations, while the matching ViewBinding assigns the fields with
     * the R ids.
     */
    @BindView(R2.id.invitee_name)
    AppCompatTextView inviteeName;
    @BindView(R2.id.invitee_time)
    AppCompatTextView inviteeTime;

    /**
     * This single ViewGroup constructor is the one CommonAdapter looks up by reflection.
     */
    public MyInviteHistoryListHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_invite_history, parent, false));
    }

    @Override
    public void setData(Invitee data, int position) {
        inviteeName.setText(data.getNickname());
        inviteeTime.setText(DateFormatUtils.formatDateDot(data.getCreated_at()));
    }
}
