/*
 * Holds one comment as received: the author's nickname, the text and a created_at time string,
 * readable only through getters.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.entity;

/**
 * 评论
 */
public class CommentEntity {
    private String nickname;
    private String content;
    private String created_at;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
