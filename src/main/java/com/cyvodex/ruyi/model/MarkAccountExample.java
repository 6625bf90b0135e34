/*
 * Collects filter conditions for mark-account records, plus an optional order-by text, as plain
 * data that other code reads back through the getters. The outer object holds a list of Criteria
 * groups. Each Criteria sorts its conditions into four lists by value shape: no value, one value,
 * a value list, or a pair of bounds. Each and* method on Criteria adds one column-and-operator
 * text fragment through one of four addCriterion overloads and returns the same Criteria, so calls
 * can be chained. Nothing here builds a query string or joins the groups; it only validates and
 * stores them.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder; not synchronized, so concurrent building on one instance needs outside locking.
 */
public class MarkAccountExample {
    /**
     * Free-form ordering text kept as given; null means no ordering was set, and nothing here
     * checks its content.
     */
    protected String orderByClause;

    /**
     * Raw list of Criteria groups in insertion order; the order of or() and createCriteria() calls
     * decides the order a consumer reads them in.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty group list and a null order-by text.
     */
    public MarkAccountExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares rather than copies the group list: both objects hold the same list reference, so
     * later or() or clear() calls on either one are seen by the other.
     */
    protected MarkAccountExample(MarkAccountExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes to it change this object.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without null or duplicate checks; adding the same Criteria twice stores it twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Registers the new group only when no group exists yet. For example, the first call on a
     * fresh object sees size 0, adds the group and returns it. A second call sees size 1 and
     * returns a detached group, which has no effect until it is passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // Keeps createCriteria() from stacking extra groups, so it can be called once to get the
        // first group.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single point where groups are made, used by createCriteria(); a subclass can override it to
     * return its own Criteria subtype.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties only the group list; orderByClause keeps its value, so reuse for a new search needs
     * setOrderByClause as well.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * Group of conditions filled through the chained and* methods; the protected constructor means
     * outside code gets one through createCriteria() or a subclass.
     */
    public static class Criteria {
        /**
         * Plain condition strings such as "id is null", stored with no value.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with keys "condition" and "value", one map per single-value condition.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with keys "condition" and "values", where values is the caller's non-empty list.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with keys "condition" and "values", where values is a new two-element list of lower
         * then upper bound.
         */
        protected List criteriaWithBetweenValue;

        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True when at least one of the four lists has an entry; a fresh group with no and* calls
         * returns false, so a consumer can use this to skip empty groups.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        public List getCriteriaWithoutValue() {
            return criteriaWithoutValue;
        }

        public List getCriteriaWithSingleValue() {
            return criteriaWithSingleValue;
        }

        public List getCriteriaWithListValue() {
            return criteriaWithListValue;
        }

        public List getCriteriaWithBetweenValue() {
            return criteriaWithBetweenValue;
        }

        /**
         * Adds a condition that carries no value; a null condition throws a RuntimeException
         * before anything is stored.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Stores one condition with one value. A null value throws a RuntimeException whose
         * message names property, and property is used for nothing else. For example,
         * andIdEqualTo(7L) stores {condition: "id =", value: 7}.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Chosen over the Object overload whenever the argument's static type is List, which is
         * what the *In and *NotIn methods pass. A null or empty list throws, so an "in" condition
         * always has at least one element.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            // Keeps the caller's list itself rather than a copy, so editing that list afterward
            // changes the stored condition.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Stores a range condition; if either bound is null it throws and nothing is added. Bounds
         * are not compared, so a reversed pair is kept as given.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Packs the bounds in argument order, so index 0 is value1 and index 1 is value2. For
            // example, andIdBetween(5L, 10L) stores values [5, 10] under "id between".
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * The null-test methods for each column call the no-value overload, so they never fail on
         * input and can be chained freely.
         */
        public Criteria andIdIsNull() {
            addCriterion("id is null");
            return this;
        }

        public Criteria andIdIsNotNull() {
            addCriterion("id is not null");
            return this;
        }

        /**
         * Every comparison method adds one entry and returns this; calling andIdEqualTo(1L) then
         * andIdEqualTo(2L) keeps both entries, since duplicates and contradictions are not
         * checked.
         */
        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        public Criteria andIdNotEqualTo(Long value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        public Criteria andIdGreaterThan(Long value) {
            addCriterion("id >", value, "id");
            return this;
        }

        public Criteria andIdGreaterThanOrEqualTo(Long value) {
            addCriterion("id >=", value, "id");
            return this;
        }

        public Criteria andIdLessThan(Long value) {
            addCriterion("id <", value, "id");
            return this;
        }

        public Criteria andIdLessThanOrEqualTo(Long value) {
            addCriterion("id <=", value, "id");
            return this;
        }

        /**
         * values must be a non-null, non-empty List; elements are not type-checked here, even
         * though the other id methods take Long.
         */
        public Criteria andIdIn(List values) {
            addCriterion("id in", values, "id");
            return this;
        }

        public Criteria andIdNotIn(List values) {
            addCriterion("id not in", values, "id");
            return this;
        }

        /**
         * Both bounds must be non-null Long values or a RuntimeException is thrown; the stored
         * pair keeps the order given.
         */
        public Criteria andIdBetween(Long value1, Long value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        public Criteria andIdNotBetween(Long value1, Long value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * The accountId methods mirror the id ones, with the column text "accountId" and Long
         * values.
         */
        public Criteria andAccountIdIsNull() {
            addCriterion("accountId is null");
            return this;
        }

        public Criteria andAccountIdIsNotNull() {
            addCriterion("accountId is not null");
            return this;
        }

        public Criteria andAccountIdEqualTo(Long value) {
            addCriterion("accountId =", value, "accountId");
            return this;
        }

        public Criteria andAccountIdNotEqualTo(Long value) {
            addCriterion("accountId <>", value, "accountId");
            return this;
        }

        public Criteria andAccountIdGreaterThan(Long value) {
            addCriterion("accountId >", value, "accountId");
            return this;
        }

        public Criteria andAccountIdGreaterThanOrEqualTo(Long value) {
            addCriterion("accountId >=", value, "accountId");
            return this;
        }

        public Criteria andAccountIdLessThan(Long value) {
            addCriterion("accountId <", value, "accountId");
            return this;
        }

        public Criteria andAccountIdLessThanOrEqualTo(Long value) {
            addCriterion("accountId <=", value, "accountId");
            return this;
        }

        public Criteria andAccountIdIn(List values) {
            addCriterion("accountId in", values, "accountId");
            return this;
        }

        public Criteria andAccountIdNotIn(List values) {
            addCriterion("accountId not in", values, "accountId");
            return this;
        }

        public Criteria andAccountIdBetween(Long value1, Long value2) {
            addCriterion("accountId between", value1, value2, "accountId");
            return this;
        }

        public Criteria andAccountIdNotBetween(Long value1, Long value2) {
            addCriterion("accountId not between", value1, value2, "accountId");
            return this;
        }

        /**
         * The accountType methods take String values, so its comparison operators are stored with
         * text values, and it also gets like and not like.
         */
        public Criteria andAccountTypeIsNull() {
            addCriterion("accountType is null");
            return this;
        }

        public Criteria andAccountTypeIsNotNull() {
            addCriterion("accountType is not null");
            return this;
        }

        /**
         * A null String throws, so a match on a missing accountType has to use
         * andAccountTypeIsNull instead.
         */
        public Criteria andAccountTypeEqualTo(String value) {
            addCriterion("accountType =", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotEqualTo(String value) {
            addCriterion("accountType <>", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeGreaterThan(String value) {
            addCriterion("accountType >", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeGreaterThanOrEqualTo(String value) {
            addCriterion("accountType >=", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeLessThan(String value) {
            addCriterion("accountType <", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeLessThanOrEqualTo(String value) {
            addCriterion("accountType <=", value, "accountType");
            return this;
        }

        /**
         * The pattern is stored exactly as passed: no wildcard characters are added here, so a
         * caller wanting a contains match passes something like "%abc%" itself.
         */
        public Criteria andAccountTypeLike(String value) {
            addCriterion("accountType like", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotLike(String value) {
            addCriterion("accountType not like", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeIn(List values) {
            addCriterion("accountType in", values, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotIn(List values) {
            addCriterion("accountType not in", values, "accountType");
            return this;
        }

        /**
         * String bounds go through the same two-value path as numeric ones; nothing checks that
         * value1 sorts before value2.
         */
        public Criteria andAccountTypeBetween(String value1, String value2) {
            addCriterion("accountType between", value1, value2, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotBetween(String value1, String value2) {
            addCriterion("accountType not between", value1, value2, "accountType");
            return this;
        }

        /**
         * The markId methods follow the same Long pattern as id and accountId.
         */
        public Criteria andMarkIdIsNull() {
            addCriterion("markId is null");
            return this;
        }

        public Criteria andMarkIdIsNotNull() {
            addCriterion("markId is not null");
            return this;
        }

        public Criteria andMarkIdEqualTo(Long value) {
            addCriterion("markId =", value, "markId");
            return this;
        }

        public Criteria andMarkIdNotEqualTo(Long value) {
            addCriterion("markId <>", value, "markId");
            return this;
        }

        public Criteria andMarkIdGreaterThan(Long value) {
            addCriterion("markId >", value, "markId");
            return this;
        }

        public Criteria andMarkIdGreaterThanOrEqualTo(Long value) {
            addCriterion("markId >=", value, "markId");
            return this;
        }

        public Criteria andMarkIdLessThan(Long value) {
            addCriterion("markId <", value, "markId");
            return this;
        }

        public Criteria andMarkIdLessThanOrEqualTo(Long value) {
            addCriterion("markId <=", value, "markId");
            return this;
        }

        public Criteria andMarkIdIn(List values) {
            addCriterion("markId in", values, "markId");
            return this;
        }

        public Criteria andMarkIdNotIn(List values) {
            addCriterion("markId not in", values, "markId");
            return this;
        }

        public Criteria andMarkIdBetween(Long value1, Long value2) {
            addCriterion("markId between", value1, value2, "markId");
            return this;
        }

        public Criteria andMarkIdNotBetween(Long value1, Long value2) {
            addCriterion("markId not between", value1, value2, "markId");
            return this;
        }

        /**
         * The markType methods take Strings and include like and not like, as accountType does.
         */
        public Criteria andMarkTypeIsNull() {
            addCriterion("markType is null");
            return this;
        }

        public Criteria andMarkTypeIsNotNull() {
            addCriterion("markType is not null");
            return this;
        }

        public Criteria andMarkTypeEqualTo(String value) {
            addCriterion("markType =", value, "markType");
            return this;
        }

        public Criteria andMarkTypeNotEqualTo(String value) {
            addCriterion("markType <>", value, "markType");
            return this;
        }

        public Criteria andMarkTypeGreaterThan(String value) {
            addCriterion("markType >", value, "markType");
            return this;
        }

        public Criteria andMarkTypeGreaterThanOrEqualTo(String value) {
            addCriterion("markType >=", value, "markType");
            return this;
        }

        public Criteria andMarkTypeLessThan(String value) {
            addCriterion("markType <", value, "markType");
            return this;
        }

        public Criteria andMarkTypeLessThanOrEqualTo(String value) {
            addCriterion("markType <=", value, "markType");
            return this;
        }

        public Criteria andMarkTypeLike(String value) {
            addCriterion("markType like", value, "markType");
            return this;
        }

        public Criteria andMarkTypeNotLike(String value) {
            addCriterion("markType not like", value, "markType");
            return this;
        }

        public Criteria andMarkTypeIn(List values) {
            addCriterion("markType in", values, "markType");
            return this;
        }

        public Criteria andMarkTypeNotIn(List values) {
            addCriterion("markType not in", values, "markType");
            return this;
        }

        public Criteria andMarkTypeBetween(String value1, String value2) {
            addCriterion("markType between", value1, value2, "markType");
            return this;
        }

        public Criteria andMarkTypeNotBetween(String value1, String value2) {
            addCriterion("markType not between", value1, value2, "markType");
            return this;
        }

        /**
         * The markName methods follow the same String pattern; in, not in and between go through
         * the list and two-value overloads.
         */
        public Criteria andMarkNameIsNull() {
            addCriterion("markName is null");
            return this;
        }

        public Criteria andMarkNameIsNotNull() {
            addCriterion("markName is not null");
            return this;
        }

        public Criteria andMarkNameEqualTo(String value) {
            addCriterion("markName =", value, "markName");
            return this;
        }

        public Criteria andMarkNameNotEqualTo(String value) {
            addCriterion("markName <>", value, "markName");
            return this;
        }

        public Criteria andMarkNameGreaterThan(String value) {
            addCriterion("markName >", value, "markName");
            return this;
        }

        public Criteria andMarkNameGreaterThanOrEqualTo(String value) {
            addCriterion("markName >=", value, "markName");
            return this;
        }

        public Criteria andMarkNameLessThan(String value) {
            addCriterion("markName <", value, "markName");
            return this;
        }

        public Criteria andMarkNameLessThanOrEqualTo(String value) {
            addCriterion("markName <=", value, "markName");
            return this;
        }

        public Criteria andMarkNameLike(String value) {
            addCriterion("markName like", value, "markName");
            return this;
        }

        public Criteria andMarkNameNotLike(String value) {
            addCriterion("markName not like", value, "markName");
            return this;
        }

        public Criteria andMarkNameIn(List values) {
            addCriterion("markName in", values, "markName");
            return this;
        }

        public Criteria andMarkNameNotIn(List values) {
            addCriterion("markName not in", values, "markName");
            return this;
        }

        public Criteria andMarkNameBetween(String value1, String value2) {
            addCriterion("markName between", value1, value2, "markName");
            return this;
        }

        public Criteria andMarkNameNotBetween(String value1, String value2) {
            addCriterion("markName not between", value1, value2, "markName");
            return this;
        }

        /**
         * delFlag is handled as a String column, so equality tests pass text values, and the like
         * variants are offered for it too.
         */
        public Criteria andDelFlagIsNull() {
            addCriterion("delFlag is null");
            return this;
        }

        public Criteria andDelFlagIsNotNull() {
            addCriterion("delFlag is not null");
            return this;
        }

        public Criteria andDelFlagEqualTo(String value) {
            addCriterion("delFlag =", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotEqualTo(String value) {
            addCriterion("delFlag <>", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagGreaterThan(String value) {
            addCriterion("delFlag >", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagGreaterThanOrEqualTo(String value) {
            addCriterion("delFlag >=", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagLessThan(String value) {
            addCriterion("delFlag <", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagLessThanOrEqualTo(String value) {
            addCriterion("delFlag <=", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagLike(String value) {
            addCriterion("delFlag like", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotLike(String value) {
            addCriterion("delFlag not like", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagIn(List values) {
            addCriterion("delFlag in", values, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotIn(List values) {
            addCriterion("delFlag not in", values, "delFlag");
            return this;
        }

        public Criteria andDelFlagBetween(String value1, String value2) {
            addCriterion("delFlag between", value1, value2, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotBetween(String value1, String value2) {
            addCriterion("delFlag not between", value1, value2, "delFlag");
            return this;
        }

        /**
         * The createTime methods take java.util.Date values and have no like variants, unlike the
         * String columns.
         */
        public Criteria andCreateTimeIsNull() {
            addCriterion("createTime is null");
            return this;
        }

        public Criteria andCreateTimeIsNotNull() {
            addCriterion("createTime is not null");
            return this;
        }

        /**
         * The Date object is stored by reference, so changing it after this call also changes the
         * stored condition.
         */
        public Criteria andCreateTimeEqualTo(Date value) {
            addCriterion("createTime =", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotEqualTo(Date value) {
            addCriterion("createTime <>", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeGreaterThan(Date value) {
            addCriterion("createTime >", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("createTime >=", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThan(Date value) {
            addCriterion("createTime <", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThanOrEqualTo(Date value) {
            addCriterion("createTime <=", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeIn(List values) {
            addCriterion("createTime in", values, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotIn(List values) {
            addCriterion("createTime not in", values, "createTime");
            return this;
        }

        /**
         * Both Date bounds must be non-null; an open-ended range has to use the GreaterThan or
         * LessThan methods instead.
         */
        public Criteria andCreateTimeBetween(Date value1, Date value2) {
            addCriterion("createTime between", value1, value2, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotBetween(Date value1, Date value2) {
            addCriterion("createTime not between", value1, value2, "createTime");
            return this;
        }

        /**
         * The updTime methods repeat the createTime set for a second Date column.
         */
        public Criteria andUpdTimeIsNull() {
            addCriterion("updTime is null");
            return this;
        }

        public Criteria andUpdTimeIsNotNull() {
            addCriterion("updTime is not null");
            return this;
        }

        public Criteria andUpdTimeEqualTo(Date value) {
            addCriterion("updTime =", value, "updTime");
            return this;
        }

        public Criteria andUpdTimeNotEqualTo(Date value) {
            addCriterion("updTime <>", value, "updTime");
            return this;
        }

        public Criteria andUpdTimeGreaterThan(Date value) {
            addCriterion("updTime >", value, "updTime");
            return this;
        }

        public Criteria andUpdTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("updTime >=", value, "updTime");
            return this;
        }

        public Criteria andUpdTimeLessThan(Date value) {
            addCriterion("updTime <", value, "updTime");
            return this;
        }

        public Criteria andUpdTimeLessThanOrEqualTo(Date value) {
            addCriterion("updTime <=", value, "updTime");
            return this;
        }

        public Criteria andUpdTimeIn(List values) {
            addCriterion("updTime in", values, "updTime");
            return this;
        }

        public Criteria andUpdTimeNotIn(List values) {
            addCriterion("updTime not in", values, "updTime");
            return this;
        }

        /**
         * Stores [value1, value2] under "updTime between" in criteriaWithBetweenValue; a null
         * bound throws before anything is added.
         */
        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        /**
         * The negated range goes into the same between list as the plain range; only the condition
         * text "updTime not between" tells the two apart.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
