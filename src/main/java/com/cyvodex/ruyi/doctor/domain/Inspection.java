/*
 * A named category with its list of TbInspection items; get and getSize treat an unset list as
 * empty.
 */
package com.cyvodex.ruyi.doctor.domain;

import java.util.List;

public class Inspection {
    private String category;
    private List<TbInspection> list;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<TbInspection> getList() {
        return list;
    }

    public void setList(List<TbInspection> list) {
        this.list = list;
    }

    public TbInspection get(int i){
        // Gives null when list is unset, but an out-of-range index still throws from List.get.
        if(list != null){
            return list.get(i);
        }else{
            return null;
        }
    }

    public int getSize(){
        return list != null ? list.size() : 0;
    }
}
