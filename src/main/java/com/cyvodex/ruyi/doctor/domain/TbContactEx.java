/*
 * Adds one extra string, atAccount, to TbContact; that field carries no @Column annotation.
 */
package com.cyvodex.ruyi.doctor.domain;

public class TbContactEx extends TbContact {
    private String atAccount;

    public String getAtAccount() {
        return atAccount;
    }

    public void setAtAccount(String atAccount) {
        this.atAccount = atAccount;
    }
}
