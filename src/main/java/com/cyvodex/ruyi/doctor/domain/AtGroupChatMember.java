/*
 * ForegroundColorSpan, black by default, that carries a ContactGroup so mention text in chat can
 * be coloured and still map back to the member's name, account type and id, which the accessors
 * read and write through that contact.
 */
package com.cyvodex.ruyi.doctor.domain;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.cyvodex.ruyi.model.ContactGroup;

import java.io.Serializable;

public class AtGroupChatMember extends ForegroundColorSpan implements Serializable {
    private ContactGroup contact;
    /**
     * Starts true and changes only through setUsable.
     */
    private boolean isUsable = true;

    public AtGroupChatMember(ContactGroup contact) {
        this(Color.BLACK);
        this.contact = contact;
    }

    /**
     * Used alone, this leaves contact null, and the name, type and id accessors need a contact.
     */
    public AtGroupChatMember(int color) {
        super(color);
    }

    public String getName() {
        return contact.getName();
    }

    public void setName(String name) {
        this.contact.setName(name);
    }

    public String getType() {
        return contact.getAccountType();
    }

    public void setType(String type) {
        this.contact.setAccountType(type);
    }

    public long getId() {
        return contact.getAccountId();
    }

    public void setId(long id) {
        this.contact.setAccountId(id);
    }

    public boolean isUsable() {
        return isUsable;
    }

    public void setUsable(boolean usable) {
        isUsable = usable;
    }
}
