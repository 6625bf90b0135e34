/*
 * Collects filter conditions for coupon check records as plain data: each CouponCheckExample holds
 * an ordering text and a list of Criteria groups, and each Criteria sorts its conditions into four
 * lists by how many values they carry. A caller gets a group from createCriteria, or builds one
 * and passes it to or, then chains the and* methods. Each of those methods hands a condition
 * string and its values to one of the four addCriterion overloads and returns the same group.
 * Nothing here combines, evaluates or renders the conditions; a reader collects them through
 * getOredCriteria and the four list getters. All lists are plain ArrayLists, which are not
 * synchronized, so one instance is not meant to be filled from several threads at once.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponCheckExample {
    /**
     * Ordering text, kept exactly as given; nothing here checks or parses it. It stays null until
     * setOrderByClause is called.
     */
    protected String orderByClause;

    /**
     * Raw list of Criteria groups, kept in the order they were added. Neither duplicates nor nulls
     * are filtered out, so passing the same group to or twice stores it twice.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty group list, so the first createCriteria call registers its group.
     */
    public CouponCheckExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies field references, not contents. The new example and the source share one group list,
     * so calling or, clear or createCriteria on either changes what both see.
     */
    protected CouponCheckExample(CouponCheckExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Stored as is, with no checking; passing null drops a previous value.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter this example
     * directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Adds the group unconditionally, even when it is empty, already present or null. This is the
     * only way to add a second or later group, because createCriteria registers only the first.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Registers the new group only while the list is empty. On a fresh example, the first call
     * sees size 0 and adds group A, so the size becomes 1. A second call sees size 1 and returns
     * group B unattached; readers ignore B until it is passed to or. After clear, the next call
     * registers its group again.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single point where groups are made, so a subclass can override it to hand a Criteria
     * subclass to createCriteria.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the group list but leaves orderByClause as it was. If this example came from the
     * copy constructor, the cleared list is also the source's list.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each condition lands in exactly one of four lists, chosen by the
     * addCriterion overload: bare text, a map with one value, a map with a value list, or a map
     * with a two-element range list. Within each list, entries keep the order of the calls.
     */
    public static class Criteria {
        /**
         * Condition strings that carry no value, such as the IsNull and IsNotNull forms.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with the keys "condition" and "value", one map per call.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with the keys "condition" and "values", where values is the caller's own list
         * object.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with the keys "condition" and "values", where values is a new two-element list
         * holding the first argument first.
         */
        protected List criteriaWithBetweenValue;

        /**
         * All four lists start empty, so a new group is not valid until a condition is added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any of the four lists holds an entry. A group from createCriteria that
         * never received an and* call still sits in the example's list but reports false here.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Like the other three getters, this hands out the live list, not a copy, so a reader can
         * also change the group through it.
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
         * Only the condition itself is checked, and the and* methods always pass a literal, so in
         * practice this overload does not throw. The string is stored exactly as passed.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * The null check runs before anything is stored, so a failing call leaves this group
         * unchanged. In a chain, however, conditions from earlier calls stay added. For example,
         * andIdEqualTo("7").andStatusEqualTo(null) keeps the id condition and then throws. The
         * property name is used only in the exception message.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // Each call builds a fresh map, so two identical calls produce two separate entries
            // rather than one.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Rejects null and empty lists, but not null elements or elements of an unexpected type.
         * The list is raw and its contents are never inspected.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            // The caller's list itself is stored, not a copy. Adding to or clearing that list
            // afterwards changes this condition, and clearing it can leave an empty list even
            // though the check passed.
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Each bound is checked for null separately. The two bounds are never compared, so a
         * reversed range such as ("M", "A") is stored as given.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // A new list holds the bounds in argument order. For example, andIdBetween("A", "M")
            // stores condition "id between" with values ["A", "M"].
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Every and* method below follows one pattern. It builds a condition string from the
         * column name and an operator, passes it with the value or values to the matching
         * overload, and returns this so calls can chain. This form carries no value and goes to
         * criteriaWithoutValue.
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
         * The column name doubles as the property, so a null value fails with the message "Value
         * for id cannot be null".
         */
        public Criteria andIdEqualTo(String value) {
            addCriterion("id =", value, "id");
            return this;
        }

        public Criteria andIdNotEqualTo(String value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        /**
         * Greater-than and less-than forms carry one value, like the equality forms, and go to
         * criteriaWithSingleValue. Nothing converts the String value before it is stored.
         */
        public Criteria andIdGreaterThan(String value) {
            addCriterion("id >", value, "id");
            return this;
        }

        public Criteria andIdGreaterThanOrEqualTo(String value) {
            addCriterion("id >=", value, "id");
            return this;
        }

        public Criteria andIdLessThan(String value) {
            addCriterion("id <", value, "id");
            return this;
        }

        public Criteria andIdLessThanOrEqualTo(String value) {
            addCriterion("id <=", value, "id");
            return this;
        }

        /**
         * The value is stored unchanged. No pattern characters are added, so any wildcard must
         * already be in the string the caller passes.
         */
        public Criteria andIdLike(String value) {
            addCriterion("id like", value, "id");
            return this;
        }

        public Criteria andIdNotLike(String value) {
            addCriterion("id not like", value, "id");
            return this;
        }

        /**
         * For example, andIdIn of a list holding "1" and "2" adds one map with condition "id in"
         * and that same list as values. An empty list throws instead of being stored.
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
         * Goes to the range list, not the single-value list, so a reader must look in
         * criteriaWithBetweenValue to find it.
         */
        public Criteria andIdBetween(String value1, String value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        public Criteria andIdNotBetween(String value1, String value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * Null checks apply only to values, so forms that carry none, like this one, add their
         * text without any check.
         */
        public Criteria andTlr_idIsNull() {
            addCriterion("tlr_id is null");
            return this;
        }

        public Criteria andTlr_idIsNotNull() {
            addCriterion("tlr_id is not null");
            return this;
        }

        /**
         * For example, andTlr_idEqualTo("T1") appends the map {"condition": "tlr_id =", "value":
         * "T1"} to criteriaWithSingleValue.
         */
        public Criteria andTlr_idEqualTo(String value) {
            addCriterion("tlr_id =", value, "tlr_id");
            return this;
        }

        public Criteria andTlr_idNotEqualTo(String value) {
            addCriterion("tlr_id <>", value, "tlr_id");
            return this;
        }

        public Criteria andTlr_idGreaterThan(String value) {
            addCriterion("tlr_id >", value, "tlr_id");
            return this;
        }

        public Criteria andTlr_idGreaterThanOrEqualTo(String value) {
            addCriterion("tlr_id >=", value, "tlr_id");
            return this;
        }

        public Criteria andTlr_idLessThan(String value) {
            addCriterion("tlr_id <", value, "tlr_id");
            return this;
        }

        public Criteria andTlr_idLessThanOrEqualTo(String value) {
            addCriterion("tlr_id <=", value, "tlr_id");
            return this;
        }

        /**
         * For example, andTlr_idLike("T%") stores condition "tlr_id like" with value "T%" exactly.
         * Passing "T" alone stores just "T", with no wildcard added.
         */
        public Criteria andTlr_idLike(String value) {
            addCriterion("tlr_id like", value, "tlr_id");
            return this;
        }

        /**
         * Negated forms differ from their positive forms only in the condition text; both land in
         * the same list.
         */
        public Criteria andTlr_idNotLike(String value) {
            addCriterion("tlr_id not like", value, "tlr_id");
            return this;
        }

        public Criteria andTlr_idIn(List values) {
            addCriterion("tlr_id in", values, "tlr_id");
            return this;
        }

        /**
         * NotIn applies the same rule as In: a null or empty list throws before anything is
         * stored.
         */
        public Criteria andTlr_idNotIn(List values) {
            addCriterion("tlr_id not in", values, "tlr_id");
            return this;
        }

        public Criteria andTlr_idBetween(String value1, String value2) {
            addCriterion("tlr_id between", value1, value2, "tlr_id");
            return this;
        }

        /**
         * NotBetween uses the same two-value path and per-bound null checks as Between.
         */
        public Criteria andTlr_idNotBetween(String value1, String value2) {
            addCriterion("tlr_id not between", value1, value2, "tlr_id");
            return this;
        }

        /**
         * Calling both this and andCasehistory_idIsNotNull on one group stores both strings;
         * nothing detects conditions that contradict each other.
         */
        public Criteria andCasehistory_idIsNull() {
            addCriterion("casehistory_id is null");
            return this;
        }

        public Criteria andCasehistory_idIsNotNull() {
            addCriterion("casehistory_id is not null");
            return this;
        }

        /**
         * Repeating an equality call with a new value adds a second entry rather than replacing
         * the first one.
         */
        public Criteria andCasehistory_idEqualTo(String value) {
            addCriterion("casehistory_id =", value, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idNotEqualTo(String value) {
            addCriterion("casehistory_id <>", value, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idGreaterThan(String value) {
            addCriterion("casehistory_id >", value, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idGreaterThanOrEqualTo(String value) {
            addCriterion("casehistory_id >=", value, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idLessThan(String value) {
            addCriterion("casehistory_id <", value, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idLessThanOrEqualTo(String value) {
            addCriterion("casehistory_id <=", value, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idLike(String value) {
            addCriterion("casehistory_id like", value, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idNotLike(String value) {
            addCriterion("casehistory_id not like", value, "casehistory_id");
            return this;
        }

        /**
         * A list of three ids yields one map entry, not three. criteriaWithListValue grows by
         * exactly one entry per call, whatever the list size.
         */
        public Criteria andCasehistory_idIn(List values) {
            addCriterion("casehistory_id in", values, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idNotIn(List values) {
            addCriterion("casehistory_id not in", values, "casehistory_id");
            return this;
        }

        public Criteria andCasehistory_idBetween(String value1, String value2) {
            addCriterion("casehistory_id between", value1, value2, "casehistory_id");
            return this;
        }

        /**
         * If either bound is null, this throws a RuntimeException whose message is "Between values
         * for casehistory_id cannot be null".
         */
        public Criteria andCasehistory_idNotBetween(String value1, String value2) {
            addCriterion("casehistory_id not between", value1, value2, "casehistory_id");
            return this;
        }

        public Criteria andCheck_typeIsNull() {
            addCriterion("check_type is null");
            return this;
        }

        public Criteria andCheck_typeIsNotNull() {
            addCriterion("check_type is not null");
            return this;
        }

        /**
         * Letter case and spacing in the value are kept exactly as passed; nothing trims or
         * normalizes the text.
         */
        public Criteria andCheck_typeEqualTo(String value) {
            addCriterion("check_type =", value, "check_type");
            return this;
        }

        public Criteria andCheck_typeNotEqualTo(String value) {
            addCriterion("check_type <>", value, "check_type");
            return this;
        }

        /**
         * Ordering forms take a String here, as for every text column, and store it without
         * conversion.
         */
        public Criteria andCheck_typeGreaterThan(String value) {
            addCriterion("check_type >", value, "check_type");
            return this;
        }

        public Criteria andCheck_typeGreaterThanOrEqualTo(String value) {
            addCriterion("check_type >=", value, "check_type");
            return this;
        }

        public Criteria andCheck_typeLessThan(String value) {
            addCriterion("check_type <", value, "check_type");
            return this;
        }

        public Criteria andCheck_typeLessThanOrEqualTo(String value) {
            addCriterion("check_type <=", value, "check_type");
            return this;
        }

        public Criteria andCheck_typeLike(String value) {
            addCriterion("check_type like", value, "check_type");
            return this;
        }

        public Criteria andCheck_typeNotLike(String value) {
            addCriterion("check_type not like", value, "check_type");
            return this;
        }

        /**
         * For a null or empty list, the message names the column: "Value list for check_type
         * cannot be null or empty".
         */
        public Criteria andCheck_typeIn(List values) {
            addCriterion("check_type in", values, "check_type");
            return this;
        }

        public Criteria andCheck_typeNotIn(List values) {
            addCriterion("check_type not in", values, "check_type");
            return this;
        }

        /**
         * For example, andCheck_typeBetween("1", "3") stores values ["1", "3"] under condition
         * "check_type between".
         */
        public Criteria andCheck_typeBetween(String value1, String value2) {
            addCriterion("check_type between", value1, value2, "check_type");
            return this;
        }

        public Criteria andCheck_typeNotBetween(String value1, String value2) {
            addCriterion("check_type not between", value1, value2, "check_type");
            return this;
        }

        /**
         * The two date columns take Date values and have no Like or NotLike forms, so each offers
         * twelve methods instead of the fourteen of the text columns.
         */
        public Criteria andCreate_dateIsNull() {
            addCriterion("create_date is null");
            return this;
        }

        public Criteria andCreate_dateIsNotNull() {
            addCriterion("create_date is not null");
            return this;
        }

        /**
         * The Date object is stored by reference. Date is mutable, so changing the object after
         * this call changes the stored condition.
         */
        public Criteria andCreate_dateEqualTo(Date value) {
            addCriterion("create_date =", value, "create_date");
            return this;
        }

        public Criteria andCreate_dateNotEqualTo(Date value) {
            addCriterion("create_date <>", value, "create_date");
            return this;
        }

        public Criteria andCreate_dateGreaterThan(Date value) {
            addCriterion("create_date >", value, "create_date");
            return this;
        }

        public Criteria andCreate_dateGreaterThanOrEqualTo(Date value) {
            addCriterion("create_date >=", value, "create_date");
            return this;
        }

        /**
         * Less-than forms for dates go to the single-value list, keyed by the condition text
         * "create_date <".
         */
        public Criteria andCreate_dateLessThan(Date value) {
            addCriterion("create_date <", value, "create_date");
            return this;
        }

        public Criteria andCreate_dateLessThanOrEqualTo(Date value) {
            addCriterion("create_date <=", value, "create_date");
            return this;
        }

        /**
         * Accepts any raw List; its elements are never checked to be Date objects.
         */
        public Criteria andCreate_dateIn(List values) {
            addCriterion("create_date in", values, "create_date");
            return this;
        }

        public Criteria andCreate_dateNotIn(List values) {
            addCriterion("create_date not in", values, "create_date");
            return this;
        }

        /**
         * For example, andCreate_dateBetween(start, end) stores the list [start, end]. A null for
         * either bound throws before anything is added.
         */
        public Criteria andCreate_dateBetween(Date value1, Date value2) {
            addCriterion("create_date between", value1, value2, "create_date");
            return this;
        }

        public Criteria andCreate_dateNotBetween(Date value1, Date value2) {
            addCriterion("create_date not between", value1, value2, "create_date");
            return this;
        }

        /**
         * Uses the same twelve-method date set as create_date, with update_date in every condition
         * string and message.
         */
        public Criteria andUpdate_dateIsNull() {
            addCriterion("update_date is null");
            return this;
        }

        public Criteria andUpdate_dateIsNotNull() {
            addCriterion("update_date is not null");
            return this;
        }

        /**
         * A Date carries a time down to the millisecond, and nothing here truncates it to a day,
         * so the stored value keeps its time of day.
         */
        public Criteria andUpdate_dateEqualTo(Date value) {
            addCriterion("update_date =", value, "update_date");
            return this;
        }

        public Criteria andUpdate_dateNotEqualTo(Date value) {
            addCriterion("update_date <>", value, "update_date");
            return this;
        }

        public Criteria andUpdate_dateGreaterThan(Date value) {
            addCriterion("update_date >", value, "update_date");
            return this;
        }

        public Criteria andUpdate_dateGreaterThanOrEqualTo(Date value) {
            addCriterion("update_date >=", value, "update_date");
            return this;
        }

        public Criteria andUpdate_dateLessThan(Date value) {
            addCriterion("update_date <", value, "update_date");
            return this;
        }

        public Criteria andUpdate_dateLessThanOrEqualTo(Date value) {
            addCriterion("update_date <=", value, "update_date");
            return this;
        }

        /**
         * The list may mix Date and other objects, as the raw type allows; only a null or empty
         * list is refused.
         */
        public Criteria andUpdate_dateIn(List values) {
            addCriterion("update_date in", values, "update_date");
            return this;
        }

        public Criteria andUpdate_dateNotIn(List values) {
            addCriterion("update_date not in", values, "update_date");
            return this;
        }

        public Criteria andUpdate_dateBetween(Date value1, Date value2) {
            addCriterion("update_date between", value1, value2, "update_date");
            return this;
        }

        /**
         * Equal bounds such as (d, d) are accepted here; only null bounds are refused.
         */
        public Criteria andUpdate_dateNotBetween(Date value1, Date value2) {
            addCriterion("update_date not between", value1, value2, "update_date");
            return this;
        }

        /**
         * The user columns return to the fourteen-method text set, including Like and NotLike.
         */
        public Criteria andCreate_userIsNull() {
            addCriterion("create_user is null");
            return this;
        }

        public Criteria andCreate_userIsNotNull() {
            addCriterion("create_user is not null");
            return this;
        }

        /**
         * A null user value throws "Value for create_user cannot be null"; any conditions added
         * earlier in the same chain remain.
         */
        public Criteria andCreate_userEqualTo(String value) {
            addCriterion("create_user =", value, "create_user");
            return this;
        }

        public Criteria andCreate_userNotEqualTo(String value) {
            addCriterion("create_user <>", value, "create_user");
            return this;
        }

        public Criteria andCreate_userGreaterThan(String value) {
            addCriterion("create_user >", value, "create_user");
            return this;
        }

        public Criteria andCreate_userGreaterThanOrEqualTo(String value) {
            addCriterion("create_user >=", value, "create_user");
            return this;
        }

        public Criteria andCreate_userLessThan(String value) {
            addCriterion("create_user <", value, "create_user");
            return this;
        }

        public Criteria andCreate_userLessThanOrEqualTo(String value) {
            addCriterion("create_user <=", value, "create_user");
            return this;
        }

        /**
         * The Like value is kept verbatim, so an empty string is stored as an empty value; only
         * null is rejected.
         */
        public Criteria andCreate_userLike(String value) {
            addCriterion("create_user like", value, "create_user");
            return this;
        }

        public Criteria andCreate_userNotLike(String value) {
            addCriterion("create_user not like", value, "create_user");
            return this;
        }

        public Criteria andCreate_userIn(List values) {
            addCriterion("create_user in", values, "create_user");
            return this;
        }

        public Criteria andCreate_userNotIn(List values) {
            addCriterion("create_user not in", values, "create_user");
            return this;
        }

        /**
         * Both bounds are Strings and are kept in argument order inside a new two-element list.
         */
        public Criteria andCreate_userBetween(String value1, String value2) {
            addCriterion("create_user between", value1, value2, "create_user");
            return this;
        }

        public Criteria andCreate_userNotBetween(String value1, String value2) {
            addCriterion("create_user not between", value1, value2, "create_user");
            return this;
        }

        /**
         * This form adds the bare text "update_user is null", which needs no value and cannot
         * fail.
         */
        public Criteria andUpdate_userIsNull() {
            addCriterion("update_user is null");
            return this;
        }

        public Criteria andUpdate_userIsNotNull() {
            addCriterion("update_user is not null");
            return this;
        }

        public Criteria andUpdate_userEqualTo(String value) {
            addCriterion("update_user =", value, "update_user");
            return this;
        }

        public Criteria andUpdate_userNotEqualTo(String value) {
            addCriterion("update_user <>", value, "update_user");
            return this;
        }

        /**
         * A single comparison value goes into a new map under the key "value", alongside the
         * condition "update_user >".
         */
        public Criteria andUpdate_userGreaterThan(String value) {
            addCriterion("update_user >", value, "update_user");
            return this;
        }

        public Criteria andUpdate_userGreaterThanOrEqualTo(String value) {
            addCriterion("update_user >=", value, "update_user");
            return this;
        }

        public Criteria andUpdate_userLessThan(String value) {
            addCriterion("update_user <", value, "update_user");
            return this;
        }

        public Criteria andUpdate_userLessThanOrEqualTo(String value) {
            addCriterion("update_user <=", value, "update_user");
            return this;
        }

        public Criteria andUpdate_userLike(String value) {
            addCriterion("update_user like", value, "update_user");
            return this;
        }

        public Criteria andUpdate_userNotLike(String value) {
            addCriterion("update_user not like", value, "update_user");
            return this;
        }

        /**
         * The stored values entry is the caller's list object, so filling that list further after
         * this call adds to the condition.
         */
        public Criteria andUpdate_userIn(List values) {
            addCriterion("update_user in", values, "update_user");
            return this;
        }

        public Criteria andUpdate_userNotIn(List values) {
            addCriterion("update_user not in", values, "update_user");
            return this;
        }

        /**
         * Between and NotBetween for this column both land in criteriaWithBetweenValue, told apart
         * only by their condition text.
         */
        public Criteria andUpdate_userBetween(String value1, String value2) {
            addCriterion("update_user between", value1, value2, "update_user");
            return this;
        }

        public Criteria andUpdate_userNotBetween(String value1, String value2) {
            addCriterion("update_user not between", value1, value2, "update_user");
            return this;
        }

        /**
         * The status column offers the full text set; no method here limits which status strings
         * may be passed.
         */
        public Criteria andStatusIsNull() {
            addCriterion("status is null");
            return this;
        }

        public Criteria andStatusIsNotNull() {
            addCriterion("status is not null");
            return this;
        }

        /**
         * For example, andStatusEqualTo("1") stores condition "status =" with value "1"; the same
         * call twice stores two entries.
         */
        public Criteria andStatusEqualTo(String value) {
            addCriterion("status =", value, "status");
            return this;
        }

        public Criteria andStatusNotEqualTo(String value) {
            addCriterion("status <>", value, "status");
            return this;
        }

        public Criteria andStatusGreaterThan(String value) {
            addCriterion("status >", value, "status");
            return this;
        }

        public Criteria andStatusGreaterThanOrEqualTo(String value) {
            addCriterion("status >=", value, "status");
            return this;
        }

        public Criteria andStatusLessThan(String value) {
            addCriterion("status <", value, "status");
            return this;
        }

        public Criteria andStatusLessThanOrEqualTo(String value) {
            addCriterion("status <=", value, "status");
            return this;
        }

        /**
         * NotLike and Like share the single-value path, so a pattern for either must be complete
         * when passed.
         */
        public Criteria andStatusLike(String value) {
            addCriterion("status like", value, "status");
            return this;
        }

        public Criteria andStatusNotLike(String value) {
            addCriterion("status not like", value, "status");
            return this;
        }

        /**
         * For example, andStatusIn of a list holding "1" and "2" stores one entry whose values
         * entry is that two-element list.
         */
        public Criteria andStatusIn(List values) {
            addCriterion("status in", values, "status");
            return this;
        }

        public Criteria andStatusNotIn(List values) {
            addCriterion("status not in", values, "status");
            return this;
        }

        /**
         * A null for either bound stops the call with "Between values for status cannot be null"
         * before the group changes.
         */
        public Criteria andStatusBetween(String value1, String value2) {
            addCriterion("status between", value1, value2, "status");
            return this;
        }

        public Criteria andStatusNotBetween(String value1, String value2) {
            addCriterion("status not between", value1, value2, "status");
            return this;
        }

        /**
         * The columns filed_1 through filed_5 repeat the text-column pattern, each with its own
         * name in the condition strings and messages.
         */
        public Criteria andFiled_1IsNull() {
            addCriterion("filed_1 is null");
            return this;
        }

        public Criteria andFiled_1IsNotNull() {
            addCriterion("filed_1 is not null");
            return this;
        }

        /**
         * One value per call, stored under "value"; null throws with "filed_1" in the message.
         */
        public Criteria andFiled_1EqualTo(String value) {
            addCriterion("filed_1 =", value, "filed_1");
            return this;
        }

        public Criteria andFiled_1NotEqualTo(String value) {
            addCriterion("filed_1 <>", value, "filed_1");
            return this;
        }

        public Criteria andFiled_1GreaterThan(String value) {
            addCriterion("filed_1 >", value, "filed_1");
            return this;
        }

        public Criteria andFiled_1GreaterThanOrEqualTo(String value) {
            addCriterion("filed_1 >=", value, "filed_1");
            return this;
        }

        public Criteria andFiled_1LessThan(String value) {
            addCriterion("filed_1 <", value, "filed_1");
            return this;
        }

        public Criteria andFiled_1LessThanOrEqualTo(String value) {
            addCriterion("filed_1 <=", value, "filed_1");
            return this;
        }

        /**
         * The Like value for filed_1 is stored as passed, with no wildcard added.
         */
        public Criteria andFiled_1Like(String value) {
            addCriterion("filed_1 like", value, "filed_1");
            return this;
        }

        public Criteria andFiled_1NotLike(String value) {
            addCriterion("filed_1 not like", value, "filed_1");
            return this;
        }

        public Criteria andFiled_1In(List values) {
            addCriterion("filed_1 in", values, "filed_1");
            return this;
        }

        public Criteria andFiled_1NotIn(List values) {
            addCriterion("filed_1 not in", values, "filed_1");
            return this;
        }

        /**
         * The range for filed_1 is stored as [value1, value2] with no ordering check between the
         * two.
         */
        public Criteria andFiled_1Between(String value1, String value2) {
            addCriterion("filed_1 between", value1, value2, "filed_1");
            return this;
        }

        public Criteria andFiled_1NotBetween(String value1, String value2) {
            addCriterion("filed_1 not between", value1, value2, "filed_1");
            return this;
        }

        /**
         * The bare texts for filed_2 go to criteriaWithoutValue, which isValid also counts.
         */
        public Criteria andFiled_2IsNull() {
            addCriterion("filed_2 is null");
            return this;
        }

        public Criteria andFiled_2IsNotNull() {
            addCriterion("filed_2 is not null");
            return this;
        }

        public Criteria andFiled_2EqualTo(String value) {
            addCriterion("filed_2 =", value, "filed_2");
            return this;
        }

        public Criteria andFiled_2NotEqualTo(String value) {
            addCriterion("filed_2 <>", value, "filed_2");
            return this;
        }

        public Criteria andFiled_2GreaterThan(String value) {
            addCriterion("filed_2 >", value, "filed_2");
            return this;
        }

        public Criteria andFiled_2GreaterThanOrEqualTo(String value) {
            addCriterion("filed_2 >=", value, "filed_2");
            return this;
        }

        public Criteria andFiled_2LessThan(String value) {
            addCriterion("filed_2 <", value, "filed_2");
            return this;
        }

        public Criteria andFiled_2LessThanOrEqualTo(String value) {
            addCriterion("filed_2 <=", value, "filed_2");
            return this;
        }

        public Criteria andFiled_2Like(String value) {
            addCriterion("filed_2 like", value, "filed_2");
            return this;
        }

        public Criteria andFiled_2NotLike(String value) {
            addCriterion("filed_2 not like", value, "filed_2");
            return this;
        }

        /**
         * An empty list for filed_2 throws, so a group never holds an In condition without values.
         */
        public Criteria andFiled_2In(List values) {
            addCriterion("filed_2 in", values, "filed_2");
            return this;
        }

        public Criteria andFiled_2NotIn(List values) {
            addCriterion("filed_2 not in", values, "filed_2");
            return this;
        }

        public Criteria andFiled_2Between(String value1, String value2) {
            addCriterion("filed_2 between", value1, value2, "filed_2");
            return this;
        }

        public Criteria andFiled_2NotBetween(String value1, String value2) {
            addCriterion("filed_2 not between", value1, value2, "filed_2");
            return this;
        }

        /**
         * Null tests for filed_3 add text only and always succeed.
         */
        public Criteria andFiled_3IsNull() {
            addCriterion("filed_3 is null");
            return this;
        }

        public Criteria andFiled_3IsNotNull() {
            addCriterion("filed_3 is not null");
            return this;
        }

        public Criteria andFiled_3EqualTo(String value) {
            addCriterion("filed_3 =", value, "filed_3");
            return this;
        }

        public Criteria andFiled_3NotEqualTo(String value) {
            addCriterion("filed_3 <>", value, "filed_3");
            return this;
        }

        public Criteria andFiled_3GreaterThan(String value) {
            addCriterion("filed_3 >", value, "filed_3");
            return this;
        }

        public Criteria andFiled_3GreaterThanOrEqualTo(String value) {
            addCriterion("filed_3 >=", value, "filed_3");
            return this;
        }

        public Criteria andFiled_3LessThan(String value) {
            addCriterion("filed_3 <", value, "filed_3");
            return this;
        }

        public Criteria andFiled_3LessThanOrEqualTo(String value) {
            addCriterion("filed_3 <=", value, "filed_3");
            return this;
        }

        public Criteria andFiled_3Like(String value) {
            addCriterion("filed_3 like", value, "filed_3");
            return this;
        }

        public Criteria andFiled_3NotLike(String value) {
            addCriterion("filed_3 not like", value, "filed_3");
            return this;
        }

        /**
         * The list for filed_3 is kept by reference, and its elements are neither copied nor
         * checked.
         */
        public Criteria andFiled_3In(List values) {
            addCriterion("filed_3 in", values, "filed_3");
            return this;
        }

        public Criteria andFiled_3NotIn(List values) {
            addCriterion("filed_3 not in", values, "filed_3");
            return this;
        }

        public Criteria andFiled_3Between(String value1, String value2) {
            addCriterion("filed_3 between", value1, value2, "filed_3");
            return this;
        }

        public Criteria andFiled_3NotBetween(String value1, String value2) {
            addCriterion("filed_3 not between", value1, value2, "filed_3");
            return this;
        }

        /**
         * Any mix of filed_4 conditions in one group is stored side by side, spread across the
         * four lists by value count.
         */
        public Criteria andFiled_4IsNull() {
            addCriterion("filed_4 is null");
            return this;
        }

        public Criteria andFiled_4IsNotNull() {
            addCriterion("filed_4 is not null");
            return this;
        }

        public Criteria andFiled_4EqualTo(String value) {
            addCriterion("filed_4 =", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4NotEqualTo(String value) {
            addCriterion("filed_4 <>", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4GreaterThan(String value) {
            addCriterion("filed_4 >", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4GreaterThanOrEqualTo(String value) {
            addCriterion("filed_4 >=", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4LessThan(String value) {
            addCriterion("filed_4 <", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4LessThanOrEqualTo(String value) {
            addCriterion("filed_4 <=", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4Like(String value) {
            addCriterion("filed_4 like", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4NotLike(String value) {
            addCriterion("filed_4 not like", value, "filed_4");
            return this;
        }

        public Criteria andFiled_4In(List values) {
            addCriterion("filed_4 in", values, "filed_4");
            return this;
        }

        public Criteria andFiled_4NotIn(List values) {
            addCriterion("filed_4 not in", values, "filed_4");
            return this;
        }

        /**
         * For example, andFiled_4Between("a", "f") appends condition "filed_4 between" with values
         * ["a", "f"].
         */
        public Criteria andFiled_4Between(String value1, String value2) {
            addCriterion("filed_4 between", value1, value2, "filed_4");
            return this;
        }

        public Criteria andFiled_4NotBetween(String value1, String value2) {
            addCriterion("filed_4 not between", value1, value2, "filed_4");
            return this;
        }

        /**
         * The last column follows the same pattern; adding a column means adding its fourteen
         * methods with matching strings.
         */
        public Criteria andFiled_5IsNull() {
            addCriterion("filed_5 is null");
            return this;
        }

        public Criteria andFiled_5IsNotNull() {
            addCriterion("filed_5 is not null");
            return this;
        }

        public Criteria andFiled_5EqualTo(String value) {
            addCriterion("filed_5 =", value, "filed_5");
            return this;
        }

        public Criteria andFiled_5NotEqualTo(String value) {
            addCriterion("filed_5 <>", value, "filed_5");
            return this;
        }

        public Criteria andFiled_5GreaterThan(String value) {
            addCriterion("filed_5 >", value, "filed_5");
            return this;
        }

        public Criteria andFiled_5GreaterThanOrEqualTo(String value) {
            addCriterion("filed_5 >=", value, "filed_5");
            return this;
        }

        public Criteria andFiled_5LessThan(String value) {
            addCriterion("filed_5 <", value, "filed_5");
            return this;
        }

        public Criteria andFiled_5LessThanOrEqualTo(String value) {
            addCriterion("filed_5 <=", value, "filed_5");
            return this;
        }

        /**
         * The filed_5 Like value is stored verbatim, exactly like every other Like form in this
         * group.
         */
        public Criteria andFiled_5Like(String value) {
            addCriterion("filed_5 like", value, "filed_5");
            return this;
        }

        public Criteria andFiled_5NotLike(String value) {
            addCriterion("filed_5 not like", value, "filed_5");
            return this;
        }

        public Criteria andFiled_5In(List values) {
            addCriterion("filed_5 in", values, "filed_5");
            return this;
        }

        public Criteria andFiled_5NotIn(List values) {
            addCriterion("filed_5 not in", values, "filed_5");
            return this;
        }

        /**
         * Between for filed_5 rejects a null bound before building its list, so no partial entry
         * is left behind.
         */
        public Criteria andFiled_5Between(String value1, String value2) {
            addCriterion("filed_5 between", value1, value2, "filed_5");
            return this;
        }

        /**
         * The last range form again returns this, so it can end or continue a chain on the same
         * group.
         */
        public Criteria andFiled_5NotBetween(String value1, String value2) {
            addCriterion("filed_5 not between", value1, value2, "filed_5");
            return this;
        }
    }
}
