/*
 * Builds filter conditions and an ordering string for queries on contact memo rows, as plain data
 * for a query layer to read through the getters. A caller gets a Criteria from createCriteria,
 * chains and* calls onto it, and passes any further Criteria to or(). Each and* call turns a
 * column name and an SQL operator into one entry in one of four lists, chosen by how many values
 * the condition carries. Value checks happen when each condition is added, so bad input fails at
 * build time with a RuntimeException. The example and each Criteria are mutable, and their lists
 * are handed out live.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level holder for query options: an ordering text kept exactly as given and a list of
 * condition groups. Nothing here checks or combines these values; consumers read them through the
 * getters.
 */
public class ContactMemoExample {
    /**
     * Raw list of Criteria groups. It is filled by createCriteria, which adds only when the list
     * is empty, and by or(), which always appends. The same group can appear more than once.
     */
    protected List oredCriteria;
    /**
     * Stays null until setOrderByClause is called. The text is stored without any checks.
     */
    protected String orderByClause;    
    
    /**
     * A new example starts with no groups and a null order clause.
     */
    public ContactMemoExample(){
        oredCriteria = new ArrayList();
    }
    
    /**
     * Copies field references, not contents. The new object shares the same criteria list, so
     * adding a group through either object shows up in both.
     */
    protected ContactMemoExample(ContactMemoExample example){
        orderByClause = example.orderByClause;
        oredCriteria = example.oredCriteria;
    }
    
    public void setOrderByClause(String orderByClause){
        this.orderByClause = orderByClause;
    }
    
    public String getOrderByClause(){
        return orderByClause;
    }
    
    /**
     * Returns the live list, so anything a caller adds or removes changes this example directly.
     */
    public List getOredCriteria(){
        return oredCriteria;
    }
    
    /**
     * Appends unconditionally. Nothing checks for null, for duplicates or for a group with no
     * conditions, and the same Criteria passed twice is stored twice.
     */
    public void or(Criteria criteria){
        oredCriteria.add(criteria);
    }
    
    /**
     * Only registers the new group when the list is empty. A fresh example registers its first
     * group, but a second call finds a size of 1, so it returns a group that is never added.
     * Conditions chained on that second group are lost unless it is also passed to or(). After
     * clear(), the next call registers again.
     */
    public Criteria createCriteria(){
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0){
            oredCriteria.add(criteria);
        }
        return criteria;
    }
    
    /**
     * Protected factory called by createCriteria. A subclass can override it to supply its own
     * Criteria subtype without changing how createCriteria registers groups.
     */
    protected Criteria createCriteriaInternal(){
        Criteria criteria = new Criteria();
        return criteria;
    }
    
    /**
     * Removes every group but leaves orderByClause untouched. Calling setOrderByClause(null) is
     * also needed for a full reset.
     */
    public void clear(){
        oredCriteria.clear();
    }
    
    /**
     * One group of conditions, stored in four lists by value shape. Every and* method adds exactly
     * one entry and returns this, so calls can be chained. Entries keep insertion order within
     * each list, but the order between lists is not recorded.
     */
    public static class Criteria{
        /**
         * Entry shapes are as follows: this list holds bare condition strings. The single-value
         * list holds maps with "condition" and "value". The list-value and between lists both hold
         * maps with "condition" and "values", and the between lists always have two elements.
         */
        protected List criteriaWithoutValue;
        protected List criteriaWithSingleValue;
        protected List criteriaWithListValue;
        protected List criteriaWithBetweenValue;
        
        /**
         * All four lists start empty and are never replaced, so the getters below never return
         * null.
         */
        protected Criteria(){
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }
        
        /**
         * True when at least one of the four lists has an entry. A group fresh from createCriteria
         * returns false until some and* method has run.
         */
        public boolean isValid(){
            return criteriaWithoutValue.size() > 0 
                || criteriaWithSingleValue.size() > 0 
                || criteriaWithListValue.size() > 0 
                || criteriaWithBetweenValue.size() > 0;
        }
        
        /**
         * This getter and the three after it return the internal lists themselves, not copies.
         */
        public List getCriteriaWithoutValue(){
            return criteriaWithoutValue;
        }
        
        public List getCriteriaWithSingleValue(){
            return criteriaWithSingleValue;
        }
        
        public List getCriteriaWithListValue(){
            return criteriaWithListValue;
        }
        
        public List getCriteriaWithBetweenValue(){
            return criteriaWithBetweenValue;
        }
        
        /**
         * Used for the IsNull and IsNotNull forms, which carry no value. Only a null condition is
         * rejected, and the string is stored as is.
         */
        protected void addCriterion(String condition){
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }
        
        /**
         * Rejects a null value and puts the property name in the message, so andIdEqualTo(null)
         * fails with "Value for id cannot be null". The condition string itself is not checked. A
         * new map is created on every call.
         */
        protected void addCriterion(String condition, Object value, String property){
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }
        
        /**
         * Rejects both a null list and an empty list, since an empty in-list has no values to
         * match. The caller's list is stored by reference, so later changes to it change the
         * condition. The elements are not checked for null or type.
         */
        protected void addCriterion(String condition, List values, String property){
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }
        
        /**
         * Both bounds must be non-null. Their order is not checked, so andIdBetween(10L, 1L)
         * stores [10, 1] unchanged. The two bounds are copied into a new list, so later
         * reassigning the caller's variables does not affect it.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property){
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }
        
        /**
         * The id conditions begin here. The null checks take no value and go to
         * criteriaWithoutValue.
         */
        public Criteria andIdIsNull(){
            addCriterion("id is null");
            return this;
        }
        
        public Criteria andIdIsNotNull(){
            addCriterion("id is not null");
            return this;
        }
        
        /**
         * For example, andIdEqualTo(5L) adds the map {condition: "id =", value: 5} to
         * criteriaWithSingleValue. The comparison operators that follow build entries the same
         * way.
         */
        public Criteria andIdEqualTo(Long value){
            addCriterion("id =", value, "id");
            return this;
        }
        
        public Criteria andIdNotEqualTo(Long value){
            addCriterion("id <>", value, "id");
            return this;
        }
        
        public Criteria andIdGreaterThan(Long value){
            addCriterion("id >", value, "id");
            return this;
        }
        
        public Criteria andIdGreaterThanOrEqualTo(Long value){
            addCriterion("id >=", value, "id");
            return this;
        }
        
        public Criteria andIdLessThan(Long value){
            addCriterion("id <", value, "id");
            return this;
        }
        
        public Criteria andIdLessThanOrEqualTo(Long value){
            addCriterion("id <=", value, "id");
            return this;
        }
        
        /**
         * The list is untyped, so elements of any type are accepted here. Only a null or empty
         * list is refused.
         */
        public Criteria andIdIn(List values){
            addCriterion("id in", values, "id");
            return this;
        }
        
        public Criteria andIdNotIn(List values){
            addCriterion("id not in", values, "id");
            return this;
        }
        
        /**
         * andIdBetween(1L, 10L) adds {condition: "id between", values: [1, 10]} to
         * criteriaWithBetweenValue. The NotBetween form differs only in its condition text.
         */
        public Criteria andIdBetween(Long value1, Long value2){
            addCriterion("id between", value1, value2, "id");
            return this;
        }
        
        public Criteria andIdNotBetween(Long value1, Long value2){
            addCriterion("id not between", value1, value2, "id");
            return this;
        }
        
        /**
         * The accountId conditions follow the same pattern as the id ones, with Long values and no
         * Like form.
         */
        public Criteria andAccountIdIsNull(){
            addCriterion("accountId is null");
            return this;
        }
        
        public Criteria andAccountIdIsNotNull(){
            addCriterion("accountId is not null");
            return this;
        }
        
        public Criteria andAccountIdEqualTo(Long value){
            addCriterion("accountId =", value, "accountId");
            return this;
        }
        
        public Criteria andAccountIdNotEqualTo(Long value){
            addCriterion("accountId <>", value, "accountId");
            return this;
        }
        
        public Criteria andAccountIdGreaterThan(Long value){
            addCriterion("accountId >", value, "accountId");
            return this;
        }
        
        public Criteria andAccountIdGreaterThanOrEqualTo(Long value){
            addCriterion("accountId >=", value, "accountId");
            return this;
        }
        
        public Criteria andAccountIdLessThan(Long value){
            addCriterion("accountId <", value, "accountId");
            return this;
        }
        
        public Criteria andAccountIdLessThanOrEqualTo(Long value){
            addCriterion("accountId <=", value, "accountId");
            return this;
        }
        
        public Criteria andAccountIdIn(List values){
            addCriterion("accountId in", values, "accountId");
            return this;
        }
        
        public Criteria andAccountIdNotIn(List values){
            addCriterion("accountId not in", values, "accountId");
            return this;
        }
        
        public Criteria andAccountIdBetween(Long value1, Long value2){
            addCriterion("accountId between", value1, value2, "accountId");
            return this;
        }
        
        public Criteria andAccountIdNotBetween(Long value1, Long value2){
            addCriterion("accountId not between", value1, value2, "accountId");
            return this;
        }
        
        /**
         * The accountType conditions take String values. Compared with the Long columns, they add
         * Like and NotLike.
         */
        public Criteria andAccountTypeIsNull(){
            addCriterion("accountType is null");
            return this;
        }
        
        public Criteria andAccountTypeIsNotNull(){
            addCriterion("accountType is not null");
            return this;
        }
        
        public Criteria andAccountTypeEqualTo(String value){
            addCriterion("accountType =", value, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeNotEqualTo(String value){
            addCriterion("accountType <>", value, "accountType");
            return this;
        }
        
        /**
         * For String columns, greater and less comparisons are stored like the numeric ones. How
         * strings compare is left to whatever runs the condition.
         */
        public Criteria andAccountTypeGreaterThan(String value){
            addCriterion("accountType >", value, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeGreaterThanOrEqualTo(String value){
            addCriterion("accountType >=", value, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeLessThan(String value){
            addCriterion("accountType <", value, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeLessThanOrEqualTo(String value){
            addCriterion("accountType <=", value, "accountType");
            return this;
        }
        
        /**
         * The pattern is stored unchanged and no wildcard characters are added here. A caller
         * wanting a substring match must pass something like "%abc%".
         */
        public Criteria andAccountTypeLike(String value){
            addCriterion("accountType like", value, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeNotLike(String value){
            addCriterion("accountType not like", value, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeIn(List values){
            addCriterion("accountType in", values, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeNotIn(List values){
            addCriterion("accountType not in", values, "accountType");
            return this;
        }
        
        /**
         * Between on strings, like all between forms, checks only for nulls, not for the order of
         * the bounds.
         */
        public Criteria andAccountTypeBetween(String value1, String value2){
            addCriterion("accountType between", value1, value2, "accountType");
            return this;
        }
        
        public Criteria andAccountTypeNotBetween(String value1, String value2){
            addCriterion("accountType not between", value1, value2, "accountType");
            return this;
        }
        
        /**
         * The memoId conditions mirror the id set exactly, with Long values.
         */
        public Criteria andMemoIdIsNull(){
            addCriterion("memoId is null");
            return this;
        }
        
        public Criteria andMemoIdIsNotNull(){
            addCriterion("memoId is not null");
            return this;
        }
        
        public Criteria andMemoIdEqualTo(Long value){
            addCriterion("memoId =", value, "memoId");
            return this;
        }
        
        public Criteria andMemoIdNotEqualTo(Long value){
            addCriterion("memoId <>", value, "memoId");
            return this;
        }
        
        public Criteria andMemoIdGreaterThan(Long value){
            addCriterion("memoId >", value, "memoId");
            return this;
        }
        
        public Criteria andMemoIdGreaterThanOrEqualTo(Long value){
            addCriterion("memoId >=", value, "memoId");
            return this;
        }
        
        public Criteria andMemoIdLessThan(Long value){
            addCriterion("memoId <", value, "memoId");
            return this;
        }
        
        public Criteria andMemoIdLessThanOrEqualTo(Long value){
            addCriterion("memoId <=", value, "memoId");
            return this;
        }
        
        /**
         * Same in-list rule as andIdIn: the list must hold at least one element.
         */
        public Criteria andMemoIdIn(List values){
            addCriterion("memoId in", values, "memoId");
            return this;
        }
        
        public Criteria andMemoIdNotIn(List values){
            addCriterion("memoId not in", values, "memoId");
            return this;
        }
        
        public Criteria andMemoIdBetween(Long value1, Long value2){
            addCriterion("memoId between", value1, value2, "memoId");
            return this;
        }
        
        public Criteria andMemoIdNotBetween(Long value1, Long value2){
            addCriterion("memoId not between", value1, value2, "memoId");
            return this;
        }
        
        /**
         * The memoType conditions mirror the accountType set, including Like and NotLike.
         */
        public Criteria andMemoTypeIsNull(){
            addCriterion("memoType is null");
            return this;
        }
        
        public Criteria andMemoTypeIsNotNull(){
            addCriterion("memoType is not null");
            return this;
        }
        
        public Criteria andMemoTypeEqualTo(String value){
            addCriterion("memoType =", value, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeNotEqualTo(String value){
            addCriterion("memoType <>", value, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeGreaterThan(String value){
            addCriterion("memoType >", value, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeGreaterThanOrEqualTo(String value){
            addCriterion("memoType >=", value, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeLessThan(String value){
            addCriterion("memoType <", value, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeLessThanOrEqualTo(String value){
            addCriterion("memoType <=", value, "memoType");
            return this;
        }
        
        /**
         * The value goes to addCriterion unchanged, so any wildcards must already be in the
         * argument.
         */
        public Criteria andMemoTypeLike(String value){
            addCriterion("memoType like", value, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeNotLike(String value){
            addCriterion("memoType not like", value, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeIn(List values){
            addCriterion("memoType in", values, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeNotIn(List values){
            addCriterion("memoType not in", values, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeBetween(String value1, String value2){
            addCriterion("memoType between", value1, value2, "memoType");
            return this;
        }
        
        public Criteria andMemoTypeNotBetween(String value1, String value2){
            addCriterion("memoType not between", value1, value2, "memoType");
            return this;
        }
        
        /**
         * The memoName conditions mirror the accountType set, including the Like forms.
         */
        public Criteria andMemoNameIsNull(){
            addCriterion("memoName is null");
            return this;
        }
        
        public Criteria andMemoNameIsNotNull(){
            addCriterion("memoName is not null");
            return this;
        }
        
        public Criteria andMemoNameEqualTo(String value){
            addCriterion("memoName =", value, "memoName");
            return this;
        }
        
        public Criteria andMemoNameNotEqualTo(String value){
            addCriterion("memoName <>", value, "memoName");
            return this;
        }
        
        public Criteria andMemoNameGreaterThan(String value){
            addCriterion("memoName >", value, "memoName");
            return this;
        }
        
        public Criteria andMemoNameGreaterThanOrEqualTo(String value){
            addCriterion("memoName >=", value, "memoName");
            return this;
        }
        
        public Criteria andMemoNameLessThan(String value){
            addCriterion("memoName <", value, "memoName");
            return this;
        }
        
        public Criteria andMemoNameLessThanOrEqualTo(String value){
            addCriterion("memoName <=", value, "memoName");
            return this;
        }
        
        /**
         * The memoName Like and NotLike forms use the same single-value map as plain equality;
         * only the condition text differs.
         */
        public Criteria andMemoNameLike(String value){
            addCriterion("memoName like", value, "memoName");
            return this;
        }
        
        public Criteria andMemoNameNotLike(String value){
            addCriterion("memoName not like", value, "memoName");
            return this;
        }
        
        public Criteria andMemoNameIn(List values){
            addCriterion("memoName in", values, "memoName");
            return this;
        }
        
        public Criteria andMemoNameNotIn(List values){
            addCriterion("memoName not in", values, "memoName");
            return this;
        }
        
        public Criteria andMemoNameBetween(String value1, String value2){
            addCriterion("memoName between", value1, value2, "memoName");
            return this;
        }
        
        public Criteria andMemoNameNotBetween(String value1, String value2){
            addCriterion("memoName not between", value1, value2, "memoName");
            return this;
        }
        
        /**
         * The createTime conditions take java.util.Date values. They offer no Like form.
         */
        public Criteria andCreateTimeIsNull(){
            addCriterion("createTime is null");
            return this;
        }
        
        public Criteria andCreateTimeIsNotNull(){
            addCriterion("createTime is not null");
            return this;
        }
        
        /**
         * The Date object is stored by reference, so changing it after this call changes the
         * stored condition value.
         */
        public Criteria andCreateTimeEqualTo(Date value){
            addCriterion("createTime =", value, "createTime");
            return this;
        }
        
        public Criteria andCreateTimeNotEqualTo(Date value){
            addCriterion("createTime <>", value, "createTime");
            return this;
        }
        
        public Criteria andCreateTimeGreaterThan(Date value){
            addCriterion("createTime >", value, "createTime");
            return this;
        }
        
        public Criteria andCreateTimeGreaterThanOrEqualTo(Date value){
            addCriterion("createTime >=", value, "createTime");
            return this;
        }
        
        public Criteria andCreateTimeLessThan(Date value){
            addCriterion("createTime <", value, "createTime");
            return this;
        }
        
        public Criteria andCreateTimeLessThanOrEqualTo(Date value){
            addCriterion("createTime <=", value, "createTime");
            return this;
        }
        
        /**
         * A list of Dates goes to the list-value entries unchecked; only null or empty lists
         * throw.
         */
        public Criteria andCreateTimeIn(List values){
            addCriterion("createTime in", values, "createTime");
            return this;
        }
        
        public Criteria andCreateTimeNotIn(List values){
            addCriterion("createTime not in", values, "createTime");
            return this;
        }
        
        /**
         * andCreateTimeBetween(a, b) stores [a, b] in the between list. Both must be non-null, and
         * a later b is not required.
         */
        public Criteria andCreateTimeBetween(Date value1, Date value2){
            addCriterion("createTime between", value1, value2, "createTime");
            return this;
        }
        
        public Criteria andCreateTimeNotBetween(Date value1, Date value2){
            addCriterion("createTime not between", value1, value2, "createTime");
            return this;
        }
        
        /**
         * The updTime conditions mirror the createTime set, with Date values and the same
         * reference-storing behaviour.
         */
        public Criteria andUpdTimeIsNull(){
            addCriterion("updTime is null");
            return this;
        }
        
        public Criteria andUpdTimeIsNotNull(){
            addCriterion("updTime is not null");
            return this;
        }
        
        public Criteria andUpdTimeEqualTo(Date value){
            addCriterion("updTime =", value, "updTime");
            return this;
        }
        
        public Criteria andUpdTimeNotEqualTo(Date value){
            addCriterion("updTime <>", value, "updTime");
            return this;
        }
        
        public Criteria andUpdTimeGreaterThan(Date value){
            addCriterion("updTime >", value, "updTime");
            return this;
        }
        
        public Criteria andUpdTimeGreaterThanOrEqualTo(Date value){
            addCriterion("updTime >=", value, "updTime");
            return this;
        }
        
        public Criteria andUpdTimeLessThan(Date value){
            addCriterion("updTime <", value, "updTime");
            return this;
        }
        
        public Criteria andUpdTimeLessThanOrEqualTo(Date value){
            addCriterion("updTime <=", value, "updTime");
            return this;
        }
        
        /**
         * Same in-list rules as the other columns: a non-empty list, elements unchecked.
         */
        public Criteria andUpdTimeIn(List values){
            addCriterion("updTime in", values, "updTime");
            return this;
        }
        
        public Criteria andUpdTimeNotIn(List values){
            addCriterion("updTime not in", values, "updTime");
            return this;
        }
        
        /**
         * The between bounds go into a new two-element list, while the Date objects inside it are
         * still shared with the caller.
         */
        public Criteria andUpdTimeBetween(Date value1, Date value2){
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }
        
        /**
         * The last condition method. It stores a between entry whose condition text is "updTime
         * not between".
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2){
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
