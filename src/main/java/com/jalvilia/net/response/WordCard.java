package com.jalvilia.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One word card of a card task. cardType picks the card's layout (0 unopened, 1 composed,
 * 2 opened; -1, -2 and -3 are the placeholders the task screen adds). itemType and itemId say
 * what an opened card shows (1: the novel itemId). cardMode "gift" means giftUserName gave it at
 * giftTime. cardStatus is 0 until the card is turned over; mIsShowBack is screen state.
 */
public class WordCard implements MultiItemEntity, Serializable {
    public int cardType;
    public String cardName;
    public String cardCode;
    public String cardMode;
    public String giftUserName;
    public String giftTime;
    public Integer giftStatus = 0;
    public int cardStatus;
    public String itemImage;
    public int itemType;
    public long itemId;
    public String taskId;
    public String taskCardId;
    public List<List<UserCard>> userCardList = new ArrayList<>();
    public boolean mIsShowBack;

    public WordCard() {
    }

    public WordCard(int cardType) {
        this.cardType = cardType;
    }

    public WordCard(int cardType, String cardName) {
        this.cardType = cardType;
        this.cardName = cardName;
    }

    @Override
    public int getItemType() {
        return cardType;
    }
}
