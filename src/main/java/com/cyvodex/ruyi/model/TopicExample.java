/*
 * Collects filter conditions and an optional ordering text for topic rows, stored as plain lists
 * and maps that other code reads back through the getters. A caller takes a Criteria from
 * createCriteria and chains its and... methods. Each call checks its argument, then files a
 * condition string, plus any values, into one of four lists chosen by how many values the
 * condition carries. The example keeps an ordered list of Criteria objects: createCriteria
 * registers only the first one automatically, and any later one must be handed to or(). The
 * getters hand out the live lists, so reading code and calling code share the same state.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds two pieces of state, the list of Criteria and the ordering text, and neither is validated
 * here. Whatever reads the example decides how the Criteria in the list are combined and how the
 * ordering text is used.
 */
public class TopicExample {
    /**
     * Raw list of Criteria objects in insertion order, empty after the public constructor; or()
     * appends without any null or duplicate check, so the same Criteria can appear more than once.
     */
    protected List oredCriteria;

    /**
     * Stays null until setOrderByClause is called. clear() does not touch it, so an example reused
     * after clear() keeps the previous ordering text.
     */
    protected String orderByClause;

    /**
     * Starts with no Criteria and a null ordering text; nothing is registered until createCriteria
     * or or() is called.
     */
    public TopicExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Assigns the other example's list reference rather than building a new list, so afterwards
     * both examples share one criteria list, and a Criteria added through either one is seen by
     * both.
     */
    protected TopicExample(TopicExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Stored as given with no checks; passing null puts the example back to having no ordering
     * text.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the returned list changes
     * this example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends unconditionally. If the Criteria came from the first createCriteria call it is
     * already in the list, and or(thatCriteria) adds it a second time, giving a list of size 2
     * that holds the same object twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only the first Criteria is registered automatically. On an empty example, size 0 means the
     * new Criteria is added and the size becomes 1. A second call sees size 1 and returns a
     * Criteria that is not in the list, so its conditions are ignored until it is passed to or().
     * After clear() the size is 0 again, so the next call registers once more.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single construction point used by createCriteria. A subclass can override it to return its
     * own Criteria subtype, and createCriteria stores whatever it returns without a null check.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the criteria list but keeps orderByClause. Criteria objects handed out earlier still
     * hold their conditions and can be added back with or().
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions, split by value shape across four lists. Because the lists are
     * separate, the order of calls across shapes is not kept: andIdIsNull() followed by
     * andIdEqualTo(5L) leaves one entry in criteriaWithoutValue and one in
     * criteriaWithSingleValue, and nothing records which call came first. The constructor is
     * protected, so code outside the package and outside subclasses gets instances only through
     * createCriteria.
     */
    public static class Criteria {
        /**
         * Condition strings that carry no value, for example "id is null" or "delFlag is not
         * null", stored as plain Strings rather than maps.
         */
        protected List criteriaWithoutValue;

        /**
         * One HashMap per condition with the keys "condition" (for example "id =") and "value"
         * (the single argument, stored as the same object that was passed in).
         */
        protected List criteriaWithSingleValue;

        /**
         * One HashMap per condition with the keys "condition" (for example "id in") and "values",
         * which holds the caller's own List object rather than a copy.
         */
        protected List criteriaWithListValue;

        /**
         * One HashMap per condition with the keys "condition" (for example "id between") and
         * "values", which holds a new two-element list with the lower bound first, in the order
         * the caller gave.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Creates all four lists up front, so isValid and the getters never meet a null list, even
         * on a Criteria that has had no conditions added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True once at least one condition has been filed in any of the four lists. A fresh
         * Criteria gives false. After only andIdIn(list), criteriaWithListValue has size 1, so the
         * result is true even though the other three lists are empty.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0
                    || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * This getter and the three below return the live lists. Code that reads them sees every
         * condition added later, and changes made through them change this Criteria.
         */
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
         * Used by every IsNull and IsNotNull method. Only a null condition is rejected, with a
         * RuntimeException. The string is stored unchanged, and an identical string already in the
         * list does not stop a second copy being added.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Used by every comparison and Like method. The property name is used only to build the
         * error text: andUserIdEqualTo(null) throws a RuntimeException reading "Value for userId
         * cannot be null". The condition itself is not checked. A new HashMap is made for each
         * call, so two conditions never share one map.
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
         * Used by the In and NotIn methods. Both a null list and an empty list throw, for example
         * "Value list for id cannot be null or empty". The elements are not inspected, so a list
         * such as [1, null] passes. The list object is stored directly, so changing it after the
         * call changes the stored condition.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Used by the Between and NotBetween methods. If either bound is null it throws "Between
         * values for <property> cannot be null". The bounds are not compared: andIdBetween(5L,
         * 10L) stores [5, 10], and andIdBetween(10L, 5L) stores [10, 5] unchanged.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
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
         * Adds "id is null" to criteriaWithoutValue and returns this Criteria so calls can chain.
         * Every call in a chain lands on the same object:
         * createCriteria().andIdIsNull().andUserIdEqualTo(7L) leaves one plain string and one
         * single-value map on that Criteria.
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
         * The Long parameter makes Java pick the Object overload of addCriterion at compile time,
         * so the value goes to criteriaWithSingleValue. A primitive long argument is autoboxed,
         * and a null Long throws before anything is stored.
         */
        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        /**
         * Same single-value path as andIdEqualTo; only the condition text "id <>" differs, so a
         * null argument throws the same "Value for id cannot be null" message.
         */
        public Criteria andIdNotEqualTo(Long value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        /**
         * Filed as the map {condition: "id >", value: 100} for an argument of 100L. The inclusive
         * variants below differ only in the operator text.
         */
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
         * The raw List parameter makes Java choose the List overload of addCriterion, so the map
         * goes to criteriaWithListValue. Element types are not checked, so a list of Strings is
         * accepted just as readily as a list of Longs.
         */
        public Criteria andIdIn(List values) {
            addCriterion("id in", values, "id");
            return this;
        }

        /**
         * Same rules as andIdIn: a null or empty list throws. For example,
         * andIdNotIn(Arrays.asList(3L, 4L)) stores {condition: "id not in", values: [3, 4]}.
         */
        public Criteria andIdNotIn(List values) {
            addCriterion("id not in", values, "id");
            return this;
        }

        /**
         * Goes through the four-argument overload. Both bounds must be non-null, and they are
         * stored in argument order inside a new two-element list.
         */
        public Criteria andIdBetween(Long value1, Long value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        /**
         * Identical to andIdBetween except for the condition text. andIdNotBetween(1L, 9L) stores
         * {condition: "id not between", values: [1, 9]} in criteriaWithBetweenValue.
         */
        public Criteria andIdNotBetween(Long value1, Long value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * Each call appends a new entry even if the same text is already present, so calling
         * andUserIdIsNull twice leaves two identical "userId is null" strings in
         * criteriaWithoutValue.
         */
        public Criteria andUserIdIsNull() {
            addCriterion("userId is null");
            return this;
        }

        public Criteria andUserIdIsNotNull() {
            addCriterion("userId is not null");
            return this;
        }

        /**
         * andUserIdEqualTo(7L) stores {condition: "userId =", value: 7}. The property name
         * "userId" appears only in the error text when the value is null.
         */
        public Criteria andUserIdEqualTo(Long value) {
            addCriterion("userId =", value, "userId");
            return this;
        }

        public Criteria andUserIdNotEqualTo(Long value) {
            addCriterion("userId <>", value, "userId");
            return this;
        }

        public Criteria andUserIdGreaterThan(Long value) {
            addCriterion("userId >", value, "userId");
            return this;
        }

        public Criteria andUserIdGreaterThanOrEqualTo(Long value) {
            addCriterion("userId >=", value, "userId");
            return this;
        }

        public Criteria andUserIdLessThan(Long value) {
            addCriterion("userId <", value, "userId");
            return this;
        }

        public Criteria andUserIdLessThanOrEqualTo(Long value) {
            addCriterion("userId <=", value, "userId");
            return this;
        }

        /**
         * The caller's list is kept by reference. Adding to it after this call also changes the
         * values stored for "userId in".
         */
        public Criteria andUserIdIn(List values) {
            addCriterion("userId in", values, "userId");
            return this;
        }

        public Criteria andUserIdNotIn(List values) {
            addCriterion("userId not in", values, "userId");
            return this;
        }

        /**
         * Bounds are kept in the given order. andUserIdBetween(1L, 50L) stores the values [1, 50].
         */
        public Criteria andUserIdBetween(Long value1, Long value2) {
            addCriterion("userId between", value1, value2, "userId");
            return this;
        }

        public Criteria andUserIdNotBetween(Long value1, Long value2) {
            addCriterion("userId not between", value1, value2, "userId");
            return this;
        }

        /**
         * Same structure as the userId group, with "doctorId" used in both the condition text and
         * the error text.
         */
        public Criteria andDoctorIdIsNull() {
            addCriterion("doctorId is null");
            return this;
        }

        public Criteria andDoctorIdIsNotNull() {
            addCriterion("doctorId is not null");
            return this;
        }

        /**
         * Null throws "Value for doctorId cannot be null". Any non-null Long is accepted,
         * including zero and negative values, because no range check is made.
         */
        public Criteria andDoctorIdEqualTo(Long value) {
            addCriterion("doctorId =", value, "doctorId");
            return this;
        }

        public Criteria andDoctorIdNotEqualTo(Long value) {
            addCriterion("doctorId <>", value, "doctorId");
            return this;
        }

        public Criteria andDoctorIdGreaterThan(Long value) {
            addCriterion("doctorId >", value, "doctorId");
            return this;
        }

        public Criteria andDoctorIdGreaterThanOrEqualTo(Long value) {
            addCriterion("doctorId >=", value, "doctorId");
            return this;
        }

        public Criteria andDoctorIdLessThan(Long value) {
            addCriterion("doctorId <", value, "doctorId");
            return this;
        }

        public Criteria andDoctorIdLessThanOrEqualTo(Long value) {
            addCriterion("doctorId <=", value, "doctorId");
            return this;
        }

        /**
         * An empty list is rejected here, so a caller with possibly empty input has to skip this
         * call rather than pass the empty list.
         */
        public Criteria andDoctorIdIn(List values) {
            addCriterion("doctorId in", values, "doctorId");
            return this;
        }

        public Criteria andDoctorIdNotIn(List values) {
            addCriterion("doctorId not in", values, "doctorId");
            return this;
        }

        public Criteria andDoctorIdBetween(Long value1, Long value2) {
            addCriterion("doctorId between", value1, value2, "doctorId");
            return this;
        }

        public Criteria andDoctorIdNotBetween(Long value1, Long value2) {
            addCriterion("doctorId not between", value1, value2, "doctorId");
            return this;
        }

        /**
         * The contactId group follows the same pattern: the IsNull and IsNotNull methods go to the
         * plain-string list, the comparisons go to single-value maps, In and NotIn go to list
         * maps, and Between and NotBetween go to two-value maps.
         */
        public Criteria andContactIdIsNull() {
            addCriterion("contactId is null");
            return this;
        }

        public Criteria andContactIdIsNotNull() {
            addCriterion("contactId is not null");
            return this;
        }

        /**
         * andContactIdEqualTo(12L) stores {condition: "contactId =", value: 12} in
         * criteriaWithSingleValue.
         */
        public Criteria andContactIdEqualTo(Long value) {
            addCriterion("contactId =", value, "contactId");
            return this;
        }

        public Criteria andContactIdNotEqualTo(Long value) {
            addCriterion("contactId <>", value, "contactId");
            return this;
        }

        public Criteria andContactIdGreaterThan(Long value) {
            addCriterion("contactId >", value, "contactId");
            return this;
        }

        public Criteria andContactIdGreaterThanOrEqualTo(Long value) {
            addCriterion("contactId >=", value, "contactId");
            return this;
        }

        public Criteria andContactIdLessThan(Long value) {
            addCriterion("contactId <", value, "contactId");
            return this;
        }

        public Criteria andContactIdLessThanOrEqualTo(Long value) {
            addCriterion("contactId <=", value, "contactId");
            return this;
        }

        public Criteria andContactIdIn(List values) {
            addCriterion("contactId in", values, "contactId");
            return this;
        }

        public Criteria andContactIdNotIn(List values) {
            addCriterion("contactId not in", values, "contactId");
            return this;
        }

        /**
         * Both bounds must be non-null. A call with a null upper bound throws "Between values for
         * contactId cannot be null" and stores nothing.
         */
        public Criteria andContactIdBetween(Long value1, Long value2) {
            addCriterion("contactId between", value1, value2, "contactId");
            return this;
        }

        public Criteria andContactIdNotBetween(Long value1, Long value2) {
            addCriterion("contactId not between", value1, value2, "contactId");
            return this;
        }

        /**
         * Conditions for caseHistoryId. The name is used exactly as written in the condition text,
         * so the text reads "caseHistoryId is null".
         */
        public Criteria andCaseHistoryIdIsNull() {
            addCriterion("caseHistoryId is null");
            return this;
        }

        public Criteria andCaseHistoryIdIsNotNull() {
            addCriterion("caseHistoryId is not null");
            return this;
        }

        /**
         * A Long argument takes the single-value path; a null one throws with the property name
         * caseHistoryId in the message.
         */
        public Criteria andCaseHistoryIdEqualTo(Long value) {
            addCriterion("caseHistoryId =", value, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdNotEqualTo(Long value) {
            addCriterion("caseHistoryId <>", value, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdGreaterThan(Long value) {
            addCriterion("caseHistoryId >", value, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdGreaterThanOrEqualTo(Long value) {
            addCriterion("caseHistoryId >=", value, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdLessThan(Long value) {
            addCriterion("caseHistoryId <", value, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdLessThanOrEqualTo(Long value) {
            addCriterion("caseHistoryId <=", value, "caseHistoryId");
            return this;
        }

        /**
         * The list reaches criteriaWithListValue without its elements being checked, so nulls or
         * values of other types inside it are stored as given.
         */
        public Criteria andCaseHistoryIdIn(List values) {
            addCriterion("caseHistoryId in", values, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdNotIn(List values) {
            addCriterion("caseHistoryId not in", values, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdBetween(Long value1, Long value2) {
            addCriterion("caseHistoryId between", value1, value2, "caseHistoryId");
            return this;
        }

        public Criteria andCaseHistoryIdNotBetween(Long value1, Long value2) {
            addCriterion("caseHistoryId not between", value1, value2, "caseHistoryId");
            return this;
        }

        /**
         * Conditions for payrecordId, spelled exactly as in the condition strings, with the same
         * Long-typed signatures as the other Id groups.
         */
        public Criteria andPayrecordIdIsNull() {
            addCriterion("payrecordId is null");
            return this;
        }

        public Criteria andPayrecordIdIsNotNull() {
            addCriterion("payrecordId is not null");
            return this;
        }

        /**
         * Stores {condition: "payrecordId =", value: v}. The check covers only v itself being
         * null.
         */
        public Criteria andPayrecordIdEqualTo(Long value) {
            addCriterion("payrecordId =", value, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdNotEqualTo(Long value) {
            addCriterion("payrecordId <>", value, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdGreaterThan(Long value) {
            addCriterion("payrecordId >", value, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdGreaterThanOrEqualTo(Long value) {
            addCriterion("payrecordId >=", value, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdLessThan(Long value) {
            addCriterion("payrecordId <", value, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdLessThanOrEqualTo(Long value) {
            addCriterion("payrecordId <=", value, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdIn(List values) {
            addCriterion("payrecordId in", values, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdNotIn(List values) {
            addCriterion("payrecordId not in", values, "payrecordId");
            return this;
        }

        /**
         * andPayrecordIdBetween(2L, 2L) is accepted and stores [2, 2], since equal bounds are not
         * compared or rejected.
         */
        public Criteria andPayrecordIdBetween(Long value1, Long value2) {
            addCriterion("payrecordId between", value1, value2, "payrecordId");
            return this;
        }

        public Criteria andPayrecordIdNotBetween(Long value1, Long value2) {
            addCriterion("payrecordId not between", value1, value2, "payrecordId");
            return this;
        }

        /**
         * lastContent is String-typed, so this group adds the Like and NotLike methods that the
         * numeric and Date groups do not have.
         */
        public Criteria andLastContentIsNull() {
            addCriterion("lastContent is null");
            return this;
        }

        public Criteria andLastContentIsNotNull() {
            addCriterion("lastContent is not null");
            return this;
        }

        /**
         * A String argument still takes the Object single-value path. A null throws, while any
         * non-null String is stored unchanged.
         */
        public Criteria andLastContentEqualTo(String value) {
            addCriterion("lastContent =", value, "lastContent");
            return this;
        }

        public Criteria andLastContentNotEqualTo(String value) {
            addCriterion("lastContent <>", value, "lastContent");
            return this;
        }

        /**
         * The String comparisons only record the operator text and the value. No ordering of the
         * strings is worked out in this class.
         */
        public Criteria andLastContentGreaterThan(String value) {
            addCriterion("lastContent >", value, "lastContent");
            return this;
        }

        public Criteria andLastContentGreaterThanOrEqualTo(String value) {
            addCriterion("lastContent >=", value, "lastContent");
            return this;
        }

        public Criteria andLastContentLessThan(String value) {
            addCriterion("lastContent <", value, "lastContent");
            return this;
        }

        public Criteria andLastContentLessThanOrEqualTo(String value) {
            addCriterion("lastContent <=", value, "lastContent");
            return this;
        }

        /**
         * The value is stored unchanged, so any pattern characters must already be in the
         * argument: andLastContentLike("%abc%") stores {condition: "lastContent like", value:
         * "%abc%"}, while andLastContentLike("abc") stores the value "abc" with nothing added.
         */
        public Criteria andLastContentLike(String value) {
            addCriterion("lastContent like", value, "lastContent");
            return this;
        }

        /**
         * Same as andLastContentLike apart from the condition text "lastContent not like"; a null
         * pattern throws.
         */
        public Criteria andLastContentNotLike(String value) {
            addCriterion("lastContent not like", value, "lastContent");
            return this;
        }

        public Criteria andLastContentIn(List values) {
            addCriterion("lastContent in", values, "lastContent");
            return this;
        }

        public Criteria andLastContentNotIn(List values) {
            addCriterion("lastContent not in", values, "lastContent");
            return this;
        }

        /**
         * String bounds are kept in argument order and not compared: ("b", "a") is stored as ["b",
         * "a"].
         */
        public Criteria andLastContentBetween(String value1, String value2) {
            addCriterion("lastContent between", value1, value2, "lastContent");
            return this;
        }

        public Criteria andLastContentNotBetween(String value1, String value2) {
            addCriterion("lastContent not between", value1, value2, "lastContent");
            return this;
        }

        /**
         * lastPostTime takes java.util.Date values, the reason Date is imported.
         */
        public Criteria andLastPostTimeIsNull() {
            addCriterion("lastPostTime is null");
            return this;
        }

        public Criteria andLastPostTimeIsNotNull() {
            addCriterion("lastPostTime is not null");
            return this;
        }

        /**
         * The Date object itself is placed in the map. Calling setTime on it after this call
         * changes the value the condition holds.
         */
        public Criteria andLastPostTimeEqualTo(Date value) {
            addCriterion("lastPostTime =", value, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeNotEqualTo(Date value) {
            addCriterion("lastPostTime <>", value, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeGreaterThan(Date value) {
            addCriterion("lastPostTime >", value, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("lastPostTime >=", value, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeLessThan(Date value) {
            addCriterion("lastPostTime <", value, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeLessThanOrEqualTo(Date value) {
            addCriterion("lastPostTime <=", value, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeIn(List values) {
            addCriterion("lastPostTime in", values, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeNotIn(List values) {
            addCriterion("lastPostTime not in", values, "lastPostTime");
            return this;
        }

        /**
         * Both Dates are placed, as the same objects, into a new two-element list in the order
         * given, so a caller reusing one mutable Date for both bounds stores the same object
         * twice.
         */
        public Criteria andLastPostTimeBetween(Date value1, Date value2) {
            addCriterion("lastPostTime between", value1, value2, "lastPostTime");
            return this;
        }

        public Criteria andLastPostTimeNotBetween(Date value1, Date value2) {
            addCriterion("lastPostTime not between", value1, value2, "lastPostTime");
            return this;
        }

        /**
         * Conditions for userLastGetTime, using the same Date-typed signatures as the lastPostTime
         * group.
         */
        public Criteria andUserLastGetTimeIsNull() {
            addCriterion("userLastGetTime is null");
            return this;
        }

        public Criteria andUserLastGetTimeIsNotNull() {
            addCriterion("userLastGetTime is not null");
            return this;
        }

        /**
         * A null Date throws "Value for userLastGetTime cannot be null" before any map is created.
         */
        public Criteria andUserLastGetTimeEqualTo(Date value) {
            addCriterion("userLastGetTime =", value, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeNotEqualTo(Date value) {
            addCriterion("userLastGetTime <>", value, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeGreaterThan(Date value) {
            addCriterion("userLastGetTime >", value, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("userLastGetTime >=", value, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeLessThan(Date value) {
            addCriterion("userLastGetTime <", value, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeLessThanOrEqualTo(Date value) {
            addCriterion("userLastGetTime <=", value, "userLastGetTime");
            return this;
        }

        /**
         * An empty list of Dates throws, and a non-empty one is stored by reference in
         * criteriaWithListValue.
         */
        public Criteria andUserLastGetTimeIn(List values) {
            addCriterion("userLastGetTime in", values, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeNotIn(List values) {
            addCriterion("userLastGetTime not in", values, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeBetween(Date value1, Date value2) {
            addCriterion("userLastGetTime between", value1, value2, "userLastGetTime");
            return this;
        }

        public Criteria andUserLastGetTimeNotBetween(Date value1, Date value2) {
            addCriterion("userLastGetTime not between", value1, value2, "userLastGetTime");
            return this;
        }

        /**
         * Conditions for doctorLastGetTime, again with Date-typed signatures and the same
         * three-way filing by value shape.
         */
        public Criteria andDoctorLastGetTimeIsNull() {
            addCriterion("doctorLastGetTime is null");
            return this;
        }

        public Criteria andDoctorLastGetTimeIsNotNull() {
            addCriterion("doctorLastGetTime is not null");
            return this;
        }

        /**
         * Stores {condition: "doctorLastGetTime =", value: d}, with d being the same Date instance
         * that was passed in.
         */
        public Criteria andDoctorLastGetTimeEqualTo(Date value) {
            addCriterion("doctorLastGetTime =", value, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeNotEqualTo(Date value) {
            addCriterion("doctorLastGetTime <>", value, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeGreaterThan(Date value) {
            addCriterion("doctorLastGetTime >", value, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("doctorLastGetTime >=", value, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeLessThan(Date value) {
            addCriterion("doctorLastGetTime <", value, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeLessThanOrEqualTo(Date value) {
            addCriterion("doctorLastGetTime <=", value, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeIn(List values) {
            addCriterion("doctorLastGetTime in", values, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeNotIn(List values) {
            addCriterion("doctorLastGetTime not in", values, "doctorLastGetTime");
            return this;
        }

        /**
         * Both bounds must be non-null. With bounds t1 and t2 the stored values are [t1, t2],
         * whichever is earlier.
         */
        public Criteria andDoctorLastGetTimeBetween(Date value1, Date value2) {
            addCriterion("doctorLastGetTime between", value1, value2, "doctorLastGetTime");
            return this;
        }

        public Criteria andDoctorLastGetTimeNotBetween(Date value1, Date value2) {
            addCriterion("doctorLastGetTime not between", value1, value2, "doctorLastGetTime");
            return this;
        }

        /**
         * replyCount takes Integer values rather than Long, so passing a Long here does not
         * compile, although the raw List in the In methods accepts any element type.
         */
        public Criteria andReplyCountIsNull() {
            addCriterion("replyCount is null");
            return this;
        }

        public Criteria andReplyCountIsNotNull() {
            addCriterion("replyCount is not null");
            return this;
        }

        /**
         * A primitive int argument is autoboxed to Integer. For example, andReplyCountEqualTo(0)
         * stores the value 0 and does not throw, because only null is rejected.
         */
        public Criteria andReplyCountEqualTo(Integer value) {
            addCriterion("replyCount =", value, "replyCount");
            return this;
        }

        public Criteria andReplyCountNotEqualTo(Integer value) {
            addCriterion("replyCount <>", value, "replyCount");
            return this;
        }

        public Criteria andReplyCountGreaterThan(Integer value) {
            addCriterion("replyCount >", value, "replyCount");
            return this;
        }

        public Criteria andReplyCountGreaterThanOrEqualTo(Integer value) {
            addCriterion("replyCount >=", value, "replyCount");
            return this;
        }

        public Criteria andReplyCountLessThan(Integer value) {
            addCriterion("replyCount <", value, "replyCount");
            return this;
        }

        public Criteria andReplyCountLessThanOrEqualTo(Integer value) {
            addCriterion("replyCount <=", value, "replyCount");
            return this;
        }

        /**
         * andReplyCountIn(Arrays.asList(1, 2, 3)) stores {condition: "replyCount in", values: [1,
         * 2, 3]}.
         */
        public Criteria andReplyCountIn(List values) {
            addCriterion("replyCount in", values, "replyCount");
            return this;
        }

        public Criteria andReplyCountNotIn(List values) {
            addCriterion("replyCount not in", values, "replyCount");
            return this;
        }

        /**
         * andReplyCountBetween(1, 5) stores {condition: "replyCount between", values: [1, 5]}.
         * Negative numbers and reversed bounds pass unchanged.
         */
        public Criteria andReplyCountBetween(Integer value1, Integer value2) {
            addCriterion("replyCount between", value1, value2, "replyCount");
            return this;
        }

        public Criteria andReplyCountNotBetween(Integer value1, Integer value2) {
            addCriterion("replyCount not between", value1, value2, "replyCount");
            return this;
        }

        /**
         * Conditions for userLastGetCount, using the same Integer-typed signatures as the
         * replyCount group.
         */
        public Criteria andUserLastGetCountIsNull() {
            addCriterion("userLastGetCount is null");
            return this;
        }

        public Criteria andUserLastGetCountIsNotNull() {
            addCriterion("userLastGetCount is not null");
            return this;
        }

        /**
         * A null Integer throws with the property name userLastGetCount in the message text.
         */
        public Criteria andUserLastGetCountEqualTo(Integer value) {
            addCriterion("userLastGetCount =", value, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountNotEqualTo(Integer value) {
            addCriterion("userLastGetCount <>", value, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountGreaterThan(Integer value) {
            addCriterion("userLastGetCount >", value, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountGreaterThanOrEqualTo(Integer value) {
            addCriterion("userLastGetCount >=", value, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountLessThan(Integer value) {
            addCriterion("userLastGetCount <", value, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountLessThanOrEqualTo(Integer value) {
            addCriterion("userLastGetCount <=", value, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountIn(List values) {
            addCriterion("userLastGetCount in", values, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountNotIn(List values) {
            addCriterion("userLastGetCount not in", values, "userLastGetCount");
            return this;
        }

        /**
         * The bounds are stored in a new list, unlike the In methods, which keep the caller's
         * list.
         */
        public Criteria andUserLastGetCountBetween(Integer value1, Integer value2) {
            addCriterion("userLastGetCount between", value1, value2, "userLastGetCount");
            return this;
        }

        public Criteria andUserLastGetCountNotBetween(Integer value1, Integer value2) {
            addCriterion("userLastGetCount not between", value1, value2, "userLastGetCount");
            return this;
        }

        /**
         * Conditions for doctorLastGetCount, Integer-typed like the other Count groups.
         */
        public Criteria andDoctorLastGetCountIsNull() {
            addCriterion("doctorLastGetCount is null");
            return this;
        }

        public Criteria andDoctorLastGetCountIsNotNull() {
            addCriterion("doctorLastGetCount is not null");
            return this;
        }

        /**
         * Stores {condition: "doctorLastGetCount =", value: n} for any non-null n.
         */
        public Criteria andDoctorLastGetCountEqualTo(Integer value) {
            addCriterion("doctorLastGetCount =", value, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountNotEqualTo(Integer value) {
            addCriterion("doctorLastGetCount <>", value, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountGreaterThan(Integer value) {
            addCriterion("doctorLastGetCount >", value, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountGreaterThanOrEqualTo(Integer value) {
            addCriterion("doctorLastGetCount >=", value, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountLessThan(Integer value) {
            addCriterion("doctorLastGetCount <", value, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountLessThanOrEqualTo(Integer value) {
            addCriterion("doctorLastGetCount <=", value, "doctorLastGetCount");
            return this;
        }

        /**
         * A null or empty list throws "Value list for doctorLastGetCount cannot be null or empty".
         */
        public Criteria andDoctorLastGetCountIn(List values) {
            addCriterion("doctorLastGetCount in", values, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountNotIn(List values) {
            addCriterion("doctorLastGetCount not in", values, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountBetween(Integer value1, Integer value2) {
            addCriterion("doctorLastGetCount between", value1, value2, "doctorLastGetCount");
            return this;
        }

        public Criteria andDoctorLastGetCountNotBetween(Integer value1, Integer value2) {
            addCriterion("doctorLastGetCount not between", value1, value2, "doctorLastGetCount");
            return this;
        }

        /**
         * Conditions for lastAccountId, Long-typed like the other Id groups.
         */
        public Criteria andLastAccountIdIsNull() {
            addCriterion("lastAccountId is null");
            return this;
        }

        public Criteria andLastAccountIdIsNotNull() {
            addCriterion("lastAccountId is not null");
            return this;
        }

        /**
         * Stores {condition: "lastAccountId =", value: v}. Only a null v is rejected.
         */
        public Criteria andLastAccountIdEqualTo(Long value) {
            addCriterion("lastAccountId =", value, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdNotEqualTo(Long value) {
            addCriterion("lastAccountId <>", value, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdGreaterThan(Long value) {
            addCriterion("lastAccountId >", value, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdGreaterThanOrEqualTo(Long value) {
            addCriterion("lastAccountId >=", value, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdLessThan(Long value) {
            addCriterion("lastAccountId <", value, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdLessThanOrEqualTo(Long value) {
            addCriterion("lastAccountId <=", value, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdIn(List values) {
            addCriterion("lastAccountId in", values, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdNotIn(List values) {
            addCriterion("lastAccountId not in", values, "lastAccountId");
            return this;
        }

        /**
         * Two non-null Long bounds are stored in argument order within criteriaWithBetweenValue.
         */
        public Criteria andLastAccountIdBetween(Long value1, Long value2) {
            addCriterion("lastAccountId between", value1, value2, "lastAccountId");
            return this;
        }

        public Criteria andLastAccountIdNotBetween(Long value1, Long value2) {
            addCriterion("lastAccountId not between", value1, value2, "lastAccountId");
            return this;
        }

        /**
         * lastAccountType is String-typed and so has Like and NotLike in addition to the usual
         * comparisons.
         */
        public Criteria andLastAccountTypeIsNull() {
            addCriterion("lastAccountType is null");
            return this;
        }

        public Criteria andLastAccountTypeIsNotNull() {
            addCriterion("lastAccountType is not null");
            return this;
        }

        /**
         * A String value is stored without trimming or other changes; a null throws with
         * lastAccountType in the message.
         */
        public Criteria andLastAccountTypeEqualTo(String value) {
            addCriterion("lastAccountType =", value, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeNotEqualTo(String value) {
            addCriterion("lastAccountType <>", value, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeGreaterThan(String value) {
            addCriterion("lastAccountType >", value, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeGreaterThanOrEqualTo(String value) {
            addCriterion("lastAccountType >=", value, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeLessThan(String value) {
            addCriterion("lastAccountType <", value, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeLessThanOrEqualTo(String value) {
            addCriterion("lastAccountType <=", value, "lastAccountType");
            return this;
        }

        /**
         * As with lastContent, any wildcard has to be part of the argument, because the value is
         * filed exactly as passed.
         */
        public Criteria andLastAccountTypeLike(String value) {
            addCriterion("lastAccountType like", value, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeNotLike(String value) {
            addCriterion("lastAccountType not like", value, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeIn(List values) {
            addCriterion("lastAccountType in", values, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeNotIn(List values) {
            addCriterion("lastAccountType not in", values, "lastAccountType");
            return this;
        }

        /**
         * String bounds are stored in order and not compared with each other.
         */
        public Criteria andLastAccountTypeBetween(String value1, String value2) {
            addCriterion("lastAccountType between", value1, value2, "lastAccountType");
            return this;
        }

        public Criteria andLastAccountTypeNotBetween(String value1, String value2) {
            addCriterion("lastAccountType not between", value1, value2, "lastAccountType");
            return this;
        }

        /**
         * Conditions for updateTime, Date-typed.
         */
        public Criteria andUpdateTimeIsNull() {
            addCriterion("updateTime is null");
            return this;
        }

        public Criteria andUpdateTimeIsNotNull() {
            addCriterion("updateTime is not null");
            return this;
        }

        /**
         * The Date reference is stored, so later changes to that Date object show up in this
         * condition.
         */
        public Criteria andUpdateTimeEqualTo(Date value) {
            addCriterion("updateTime =", value, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeNotEqualTo(Date value) {
            addCriterion("updateTime <>", value, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeGreaterThan(Date value) {
            addCriterion("updateTime >", value, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("updateTime >=", value, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeLessThan(Date value) {
            addCriterion("updateTime <", value, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeLessThanOrEqualTo(Date value) {
            addCriterion("updateTime <=", value, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeIn(List values) {
            addCriterion("updateTime in", values, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeNotIn(List values) {
            addCriterion("updateTime not in", values, "updateTime");
            return this;
        }

        /**
         * andUpdateTimeBetween(a, b) stores the values [a, b]; a null in either position throws.
         */
        public Criteria andUpdateTimeBetween(Date value1, Date value2) {
            addCriterion("updateTime between", value1, value2, "updateTime");
            return this;
        }

        public Criteria andUpdateTimeNotBetween(Date value1, Date value2) {
            addCriterion("updateTime not between", value1, value2, "updateTime");
            return this;
        }

        /**
         * Conditions for patientDelTime, Date-typed. The IsNull and IsNotNull pair add only text
         * to criteriaWithoutValue and take no argument, so they can never throw.
         */
        public Criteria andPatientDelTimeIsNull() {
            addCriterion("patientDelTime is null");
            return this;
        }

        public Criteria andPatientDelTimeIsNotNull() {
            addCriterion("patientDelTime is not null");
            return this;
        }

        /**
         * A null Date throws "Value for patientDelTime cannot be null".
         */
        public Criteria andPatientDelTimeEqualTo(Date value) {
            addCriterion("patientDelTime =", value, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeNotEqualTo(Date value) {
            addCriterion("patientDelTime <>", value, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeGreaterThan(Date value) {
            addCriterion("patientDelTime >", value, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("patientDelTime >=", value, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeLessThan(Date value) {
            addCriterion("patientDelTime <", value, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeLessThanOrEqualTo(Date value) {
            addCriterion("patientDelTime <=", value, "patientDelTime");
            return this;
        }

        /**
         * A non-empty list is stored by reference. Its elements are not checked to be Dates,
         * because the parameter is a raw List.
         */
        public Criteria andPatientDelTimeIn(List values) {
            addCriterion("patientDelTime in", values, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeNotIn(List values) {
            addCriterion("patientDelTime not in", values, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeBetween(Date value1, Date value2) {
            addCriterion("patientDelTime between", value1, value2, "patientDelTime");
            return this;
        }

        public Criteria andPatientDelTimeNotBetween(Date value1, Date value2) {
            addCriterion("patientDelTime not between", value1, value2, "patientDelTime");
            return this;
        }

        /**
         * hideFlag is String-typed, so the group includes Like and NotLike alongside the
         * comparisons.
         */
        public Criteria andHideFlagIsNull() {
            addCriterion("hideFlag is null");
            return this;
        }

        public Criteria andHideFlagIsNotNull() {
            addCriterion("hideFlag is not null");
            return this;
        }

        /**
         * andHideFlagEqualTo(v) stores {condition: "hideFlag =", value: v} and throws for a null
         * v.
         */
        public Criteria andHideFlagEqualTo(String value) {
            addCriterion("hideFlag =", value, "hideFlag");
            return this;
        }

        public Criteria andHideFlagNotEqualTo(String value) {
            addCriterion("hideFlag <>", value, "hideFlag");
            return this;
        }

        public Criteria andHideFlagGreaterThan(String value) {
            addCriterion("hideFlag >", value, "hideFlag");
            return this;
        }

        public Criteria andHideFlagGreaterThanOrEqualTo(String value) {
            addCriterion("hideFlag >=", value, "hideFlag");
            return this;
        }

        public Criteria andHideFlagLessThan(String value) {
            addCriterion("hideFlag <", value, "hideFlag");
            return this;
        }

        public Criteria andHideFlagLessThanOrEqualTo(String value) {
            addCriterion("hideFlag <=", value, "hideFlag");
            return this;
        }

        public Criteria andHideFlagLike(String value) {
            addCriterion("hideFlag like", value, "hideFlag");
            return this;
        }

        public Criteria andHideFlagNotLike(String value) {
            addCriterion("hideFlag not like", value, "hideFlag");
            return this;
        }

        /**
         * The list goes to criteriaWithListValue unchanged; a null or empty list throws.
         */
        public Criteria andHideFlagIn(List values) {
            addCriterion("hideFlag in", values, "hideFlag");
            return this;
        }

        public Criteria andHideFlagNotIn(List values) {
            addCriterion("hideFlag not in", values, "hideFlag");
            return this;
        }

        public Criteria andHideFlagBetween(String value1, String value2) {
            addCriterion("hideFlag between", value1, value2, "hideFlag");
            return this;
        }

        public Criteria andHideFlagNotBetween(String value1, String value2) {
            addCriterion("hideFlag not between", value1, value2, "hideFlag");
            return this;
        }

        /**
         * delFlag is String-typed, and its methods mirror the hideFlag group with the condition
         * text changed.
         */
        public Criteria andDelFlagIsNull() {
            addCriterion("delFlag is null");
            return this;
        }

        public Criteria andDelFlagIsNotNull() {
            addCriterion("delFlag is not null");
            return this;
        }

        /**
         * A non-null String is stored exactly as given under the key "value".
         */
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

        /**
         * The pattern is stored unchanged in a single-value map under the condition "delFlag
         * like".
         */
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

        /**
         * Two non-null Strings are stored in argument order within a new two-element list.
         */
        public Criteria andDelFlagBetween(String value1, String value2) {
            addCriterion("delFlag between", value1, value2, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotBetween(String value1, String value2) {
            addCriterion("delFlag not between", value1, value2, "delFlag");
            return this;
        }

        /**
         * Conditions for newTopicId, Long-typed like the other Id groups.
         */
        public Criteria andNewTopicIdIsNull() {
            addCriterion("newTopicId is null");
            return this;
        }

        public Criteria andNewTopicIdIsNotNull() {
            addCriterion("newTopicId is not null");
            return this;
        }

        /**
         * Stores {condition: "newTopicId =", value: v}; a null v throws with newTopicId named in
         * the message.
         */
        public Criteria andNewTopicIdEqualTo(Long value) {
            addCriterion("newTopicId =", value, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdNotEqualTo(Long value) {
            addCriterion("newTopicId <>", value, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdGreaterThan(Long value) {
            addCriterion("newTopicId >", value, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdGreaterThanOrEqualTo(Long value) {
            addCriterion("newTopicId >=", value, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdLessThan(Long value) {
            addCriterion("newTopicId <", value, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdLessThanOrEqualTo(Long value) {
            addCriterion("newTopicId <=", value, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdIn(List values) {
            addCriterion("newTopicId in", values, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdNotIn(List values) {
            addCriterion("newTopicId not in", values, "newTopicId");
            return this;
        }

        /**
         * Both bounds must be non-null, and they are kept in the order they were passed.
         */
        public Criteria andNewTopicIdBetween(Long value1, Long value2) {
            addCriterion("newTopicId between", value1, value2, "newTopicId");
            return this;
        }

        public Criteria andNewTopicIdNotBetween(Long value1, Long value2) {
            addCriterion("newTopicId not between", value1, value2, "newTopicId");
            return this;
        }

        /**
         * integral takes Long values, so its comparisons go through the single-value path with
         * boxed longs.
         */
        public Criteria andIntegralIsNull() {
            addCriterion("integral is null");
            return this;
        }

        public Criteria andIntegralIsNotNull() {
            addCriterion("integral is not null");
            return this;
        }

        /**
         * andIntegralEqualTo(0L) is accepted and stores 0, because the only rejected value is
         * null.
         */
        public Criteria andIntegralEqualTo(Long value) {
            addCriterion("integral =", value, "integral");
            return this;
        }

        public Criteria andIntegralNotEqualTo(Long value) {
            addCriterion("integral <>", value, "integral");
            return this;
        }

        public Criteria andIntegralGreaterThan(Long value) {
            addCriterion("integral >", value, "integral");
            return this;
        }

        public Criteria andIntegralGreaterThanOrEqualTo(Long value) {
            addCriterion("integral >=", value, "integral");
            return this;
        }

        public Criteria andIntegralLessThan(Long value) {
            addCriterion("integral <", value, "integral");
            return this;
        }

        public Criteria andIntegralLessThanOrEqualTo(Long value) {
            addCriterion("integral <=", value, "integral");
            return this;
        }

        public Criteria andIntegralIn(List values) {
            addCriterion("integral in", values, "integral");
            return this;
        }

        public Criteria andIntegralNotIn(List values) {
            addCriterion("integral not in", values, "integral");
            return this;
        }

        /**
         * andIntegralBetween(10L, 20L) stores {condition: "integral between", values: [10, 20]}.
         */
        public Criteria andIntegralBetween(Long value1, Long value2) {
            addCriterion("integral between", value1, value2, "integral");
            return this;
        }

        public Criteria andIntegralNotBetween(Long value1, Long value2) {
            addCriterion("integral not between", value1, value2, "integral");
            return this;
        }

        /**
         * lastContentFlag is String-typed and has the Like pair along with the standard
         * comparisons.
         */
        public Criteria andLastContentFlagIsNull() {
            addCriterion("lastContentFlag is null");
            return this;
        }

        public Criteria andLastContentFlagIsNotNull() {
            addCriterion("lastContentFlag is not null");
            return this;
        }

        /**
         * A null value throws "Value for lastContentFlag cannot be null"; any other String is
         * stored unchanged.
         */
        public Criteria andLastContentFlagEqualTo(String value) {
            addCriterion("lastContentFlag =", value, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagNotEqualTo(String value) {
            addCriterion("lastContentFlag <>", value, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagGreaterThan(String value) {
            addCriterion("lastContentFlag >", value, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagGreaterThanOrEqualTo(String value) {
            addCriterion("lastContentFlag >=", value, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagLessThan(String value) {
            addCriterion("lastContentFlag <", value, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagLessThanOrEqualTo(String value) {
            addCriterion("lastContentFlag <=", value, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagLike(String value) {
            addCriterion("lastContentFlag like", value, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagNotLike(String value) {
            addCriterion("lastContentFlag not like", value, "lastContentFlag");
            return this;
        }

        /**
         * The caller's list object is kept, so it should not be changed while this Criteria is
         * still in use.
         */
        public Criteria andLastContentFlagIn(List values) {
            addCriterion("lastContentFlag in", values, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagNotIn(List values) {
            addCriterion("lastContentFlag not in", values, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagBetween(String value1, String value2) {
            addCriterion("lastContentFlag between", value1, value2, "lastContentFlag");
            return this;
        }

        public Criteria andLastContentFlagNotBetween(String value1, String value2) {
            addCriterion("lastContentFlag not between", value1, value2, "lastContentFlag");
            return this;
        }

        /**
         * Conditions for createTime, Date-typed.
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
         * Stores the passed Date object under "value" with the condition "createTime =".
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
         * andCreateTimeBetween(start, end) stores [start, end] in that order, with no check that
         * start is before end.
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
         * Conditions for updTime, a name kept exactly as it appears in the condition text,
         * separate from the updateTime group above.
         */
        public Criteria andUpdTimeIsNull() {
            addCriterion("updTime is null");
            return this;
        }

        public Criteria andUpdTimeIsNotNull() {
            addCriterion("updTime is not null");
            return this;
        }

        /**
         * Stores {condition: "updTime =", value: d}; a null d throws before any map is built.
         */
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

        /**
         * A null or empty list throws "Value list for updTime cannot be null or empty".
         */
        public Criteria andUpdTimeIn(List values) {
            addCriterion("updTime in", values, "updTime");
            return this;
        }

        public Criteria andUpdTimeNotIn(List values) {
            addCriterion("updTime not in", values, "updTime");
            return this;
        }

        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        /**
         * Last method of the chain API, built like every other NotBetween: two non-null bounds are
         * stored in argument order, and this Criteria is returned for further chaining.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
