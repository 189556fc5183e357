/*
 * Serializable holder for one answer option: its text, label, correctness value, score and id,
 * plus click and select flags; getItemType always returns 0.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class AnswerItem implements Serializable {

    public String answerContent;
    public String answerNum;
    public int rightAnswer;
    public boolean click = true ;
    public int score;
    public int answerId;

    public boolean  select ;

    public AnswerItem(int score) {
        this.score = score;
    }

    public int getItemType() {
        return 0;
    }
}
