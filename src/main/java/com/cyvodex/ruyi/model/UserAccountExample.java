/*
 * Builds a filter for user account records as plain data: one or more Criteria groups plus an
 * optional ordering string, meant to be read by whatever turns them into a query. Callers get a
 * group from createCriteria, chain the and... methods on it to add conditions, and can add more
 * groups with or. Each and... method passes a fixed condition fragment (column name plus operator)
 * and its operand(s) to one of four addCriterion overloads. Each overload rejects a null operand
 * and files the entry into one of four lists, chosen by how many values the operator takes. The
 * lists and the group list are handed out live, so readers and writers share one state.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAccountExample {
    /**
     * Holds the Criteria groups in the order they were added. A reader of this list is meant to
     * join the groups with OR, and each group's conditions with AND. It is a raw List, so nothing
     * but the methods below keeps non-Criteria objects out.
     */
    protected List  oredCriteria;

    /**
     * Stays null until set; nothing in this class reads or checks it, so the string is passed on
     * exactly as the caller wrote it.
     */
    protected String orderByClause;

    /**
     * Starts with an empty group list, so the first createCriteria call will register its group
     * automatically.
     */
    public UserAccountExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies only the two references, so the new example and the source share one group list: a
     * group added or cleared through either is seen by both.
     */
    protected UserAccountExample(UserAccountExample example) {
        orderByClause = example.orderByClause;
        oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any earlier ordering outright; passing null removes the ordering again.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without any null or duplicate check; passing the same Criteria twice lists it twice,
     * and passing null stores a null entry that a reader would meet.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only the first group created on an empty example is added to the list. Later calls return a
     * group that is not yet part of the example, and the caller must pass it to or for it to
     * count. For example, createCriteria().andIdEqualTo(1L) followed by
     * createCriteria().andIdEqualTo(2L) leaves one group (id = 1) in the list.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0)
            oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Every new group goes through this method, so a subclass can override it to return its own
     * Criteria subtype while createCriteria keeps the add-if-empty rule.
     */
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    /**
     * Removes every group but leaves orderByClause as it was; after this the next createCriteria
     * call again registers its group automatically.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One AND-group of conditions. Each and... method appends one entry and returns this same
     * object, so calls can be chained. Entries are split by kind into four lists, so a reader can
     * tell the order of entries within one list but not how entries of different kinds were
     * interleaved.
     */
    public static class Criteria {
        /**
         * Holds bare condition strings such as "id is null", which need no operand.
         */
        protected List criteriaWithoutValue;

        /**
         * Holds maps with the keys "condition" and "value"; the value is stored as passed, not
         * copied.
         */
        protected List criteriaWithSingleValue;

        /**
         * Holds maps with the keys "condition" and "values", where "values" is the caller's own
         * list object.
         */
        protected List criteriaWithListValue;

        /**
         * Holds maps with the keys "condition" and "values", where "values" is a new two-element
         * list of the lower and upper bound, in that order.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so groups are made through the outer class's createCriteriaInternal or by a
         * subclass, never directly by outside callers.
         */
        protected Criteria() {
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any of the four lists has an entry. A group made by createCriteria with
         * no and... call stays invalid, and a reader can use this to skip it.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0 || criteriaWithListValue.size() > 0
                    || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Each getter returns the live list, so changes made through it go straight into this
         * group.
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
         * Used for the is null and is not null forms. A null condition is rejected with an
         * unchecked exception before anything is stored, so the list never holds null.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Only the value is checked; the property name is used only in the error text. Example:
         * andIdEqualTo(5L) stores a map with condition "id =" and value 5, while
         * andIdEqualTo(null) throws "Value for id cannot be null" and leaves the group unchanged.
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
         * how every In and NotIn method reaches it. A null or empty list throws. The list's
         * elements are neither checked nor copied, so a caller who later changes the list also
         * changes the stored condition.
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
         * Both bounds must be non-null, but they are not compared, so andIdBetween(10L, 1L) is
         * stored as values [10, 1] just as given. The two bounds are wrapped in a new list so that
         * between entries have the same "values" shape as list entries.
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
         * The id conditions are the pattern that every column below repeats. Each method passes a
         * fixed fragment of column name plus operator, and the property name "id" for error text.
         * The value is kept apart from the fragment.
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
         * The six comparison methods differ only in the operator text. Each takes a Long, so a
         * null argument reaches addCriterion and throws rather than being turned into an is null
         * check.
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
         * The raw List parameter accepts elements of any type. Only null or empty lists are
         * refused, so a list that holds nulls or strings is stored as given.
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
         * Both bounds go into one entry in criteriaWithBetweenValue. NotBetween below differs only
         * in its condition text.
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
         * accountId has the same thirteen-method set as id and takes Long values. There is no like
         * form, unlike the string columns below.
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
         * From this column on, values are Strings. Each string column also gets Like and NotLike,
         * which makes fourteen methods per column. Greater and less comparisons on these columns
         * pass the string through unchanged; how strings are ordered is left to whatever evaluates
         * the condition.
         */
        public Criteria andAccountTypeIsNull() {
            addCriterion("accountType is null");
            return this;
        }

        public Criteria andAccountTypeIsNotNull() {
            addCriterion("accountType is not null");
            return this;
        }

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
         * The pattern is stored exactly as passed. No wildcard characters are added, so the caller
         * must include any it wants; "abc" with no wildcards behaves like an equality match.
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

        public Criteria andAccountTypeBetween(String value1, String value2) {
            addCriterion("accountType between", value1, value2, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotBetween(String value1, String value2) {
            addCriterion("accountType not between", value1, value2, "accountType");
            return this;
        }

        /**
         * drawType follows the same fourteen-method string pattern, with "drawType" as both the
         * column fragment and the property name in error text.
         */
        public Criteria andDrawTypeIsNull() {
            addCriterion("drawType is null");
            return this;
        }

        public Criteria andDrawTypeIsNotNull() {
            addCriterion("drawType is not null");
            return this;
        }

        public Criteria andDrawTypeEqualTo(String value) {
            addCriterion("drawType =", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeNotEqualTo(String value) {
            addCriterion("drawType <>", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeGreaterThan(String value) {
            addCriterion("drawType >", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeGreaterThanOrEqualTo(String value) {
            addCriterion("drawType >=", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeLessThan(String value) {
            addCriterion("drawType <", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeLessThanOrEqualTo(String value) {
            addCriterion("drawType <=", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeLike(String value) {
            addCriterion("drawType like", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeNotLike(String value) {
            addCriterion("drawType not like", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeIn(List values) {
            addCriterion("drawType in", values, "drawType");
            return this;
        }

        public Criteria andDrawTypeNotIn(List values) {
            addCriterion("drawType not in", values, "drawType");
            return this;
        }

        public Criteria andDrawTypeBetween(String value1, String value2) {
            addCriterion("drawType between", value1, value2, "drawType");
            return this;
        }

        public Criteria andDrawTypeNotBetween(String value1, String value2) {
            addCriterion("drawType not between", value1, value2, "drawType");
            return this;
        }

        /**
         * The account methods build fragments starting with "account ". These are distinct from
         * the "accountId" and "accountType" fragments above, so a reader must match the whole
         * column name, not a prefix.
         */
        public Criteria andAccountIsNull() {
            addCriterion("account is null");
            return this;
        }

        public Criteria andAccountIsNotNull() {
            addCriterion("account is not null");
            return this;
        }

        public Criteria andAccountEqualTo(String value) {
            addCriterion("account =", value, "account");
            return this;
        }

        public Criteria andAccountNotEqualTo(String value) {
            addCriterion("account <>", value, "account");
            return this;
        }

        public Criteria andAccountGreaterThan(String value) {
            addCriterion("account >", value, "account");
            return this;
        }

        public Criteria andAccountGreaterThanOrEqualTo(String value) {
            addCriterion("account >=", value, "account");
            return this;
        }

        public Criteria andAccountLessThan(String value) {
            addCriterion("account <", value, "account");
            return this;
        }

        public Criteria andAccountLessThanOrEqualTo(String value) {
            addCriterion("account <=", value, "account");
            return this;
        }

        public Criteria andAccountLike(String value) {
            addCriterion("account like", value, "account");
            return this;
        }

        public Criteria andAccountNotLike(String value) {
            addCriterion("account not like", value, "account");
            return this;
        }

        public Criteria andAccountIn(List values) {
            addCriterion("account in", values, "account");
            return this;
        }

        public Criteria andAccountNotIn(List values) {
            addCriterion("account not in", values, "account");
            return this;
        }

        public Criteria andAccountBetween(String value1, String value2) {
            addCriterion("account between", value1, value2, "account");
            return this;
        }

        public Criteria andAccountNotBetween(String value1, String value2) {
            addCriterion("account not between", value1, value2, "account");
            return this;
        }

        /**
         * defaultChoice uses the same string pattern. Its EqualTo method requires a non-null
         * String, so selecting rows with no choice needs andDefaultChoiceIsNull instead.
         */
        public Criteria andDefaultChoiceIsNull() {
            addCriterion("defaultChoice is null");
            return this;
        }

        public Criteria andDefaultChoiceIsNotNull() {
            addCriterion("defaultChoice is not null");
            return this;
        }

        public Criteria andDefaultChoiceEqualTo(String value) {
            addCriterion("defaultChoice =", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceNotEqualTo(String value) {
            addCriterion("defaultChoice <>", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceGreaterThan(String value) {
            addCriterion("defaultChoice >", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceGreaterThanOrEqualTo(String value) {
            addCriterion("defaultChoice >=", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceLessThan(String value) {
            addCriterion("defaultChoice <", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceLessThanOrEqualTo(String value) {
            addCriterion("defaultChoice <=", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceLike(String value) {
            addCriterion("defaultChoice like", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceNotLike(String value) {
            addCriterion("defaultChoice not like", value, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceIn(List values) {
            addCriterion("defaultChoice in", values, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceNotIn(List values) {
            addCriterion("defaultChoice not in", values, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceBetween(String value1, String value2) {
            addCriterion("defaultChoice between", value1, value2, "defaultChoice");
            return this;
        }

        public Criteria andDefaultChoiceNotBetween(String value1, String value2) {
            addCriterion("defaultChoice not between", value1, value2, "defaultChoice");
            return this;
        }

        /**
         * openUser repeats the string pattern unchanged. Between takes two Strings, and both must
         * be non-null.
         */
        public Criteria andOpenUserIsNull() {
            addCriterion("openUser is null");
            return this;
        }

        public Criteria andOpenUserIsNotNull() {
            addCriterion("openUser is not null");
            return this;
        }

        public Criteria andOpenUserEqualTo(String value) {
            addCriterion("openUser =", value, "openUser");
            return this;
        }

        public Criteria andOpenUserNotEqualTo(String value) {
            addCriterion("openUser <>", value, "openUser");
            return this;
        }

        public Criteria andOpenUserGreaterThan(String value) {
            addCriterion("openUser >", value, "openUser");
            return this;
        }

        public Criteria andOpenUserGreaterThanOrEqualTo(String value) {
            addCriterion("openUser >=", value, "openUser");
            return this;
        }

        public Criteria andOpenUserLessThan(String value) {
            addCriterion("openUser <", value, "openUser");
            return this;
        }

        public Criteria andOpenUserLessThanOrEqualTo(String value) {
            addCriterion("openUser <=", value, "openUser");
            return this;
        }

        public Criteria andOpenUserLike(String value) {
            addCriterion("openUser like", value, "openUser");
            return this;
        }

        public Criteria andOpenUserNotLike(String value) {
            addCriterion("openUser not like", value, "openUser");
            return this;
        }

        public Criteria andOpenUserIn(List values) {
            addCriterion("openUser in", values, "openUser");
            return this;
        }

        public Criteria andOpenUserNotIn(List values) {
            addCriterion("openUser not in", values, "openUser");
            return this;
        }

        public Criteria andOpenUserBetween(String value1, String value2) {
            addCriterion("openUser between", value1, value2, "openUser");
            return this;
        }

        public Criteria andOpenUserNotBetween(String value1, String value2) {
            addCriterion("openUser not between", value1, value2, "openUser");
            return this;
        }

        /**
         * openBank repeats the string pattern. Its In and NotIn methods accept any non-empty raw
         * list, not only strings.
         */
        public Criteria andOpenBankIsNull() {
            addCriterion("openBank is null");
            return this;
        }

        public Criteria andOpenBankIsNotNull() {
            addCriterion("openBank is not null");
            return this;
        }

        public Criteria andOpenBankEqualTo(String value) {
            addCriterion("openBank =", value, "openBank");
            return this;
        }

        public Criteria andOpenBankNotEqualTo(String value) {
            addCriterion("openBank <>", value, "openBank");
            return this;
        }

        public Criteria andOpenBankGreaterThan(String value) {
            addCriterion("openBank >", value, "openBank");
            return this;
        }

        public Criteria andOpenBankGreaterThanOrEqualTo(String value) {
            addCriterion("openBank >=", value, "openBank");
            return this;
        }

        public Criteria andOpenBankLessThan(String value) {
            addCriterion("openBank <", value, "openBank");
            return this;
        }

        public Criteria andOpenBankLessThanOrEqualTo(String value) {
            addCriterion("openBank <=", value, "openBank");
            return this;
        }

        public Criteria andOpenBankLike(String value) {
            addCriterion("openBank like", value, "openBank");
            return this;
        }

        public Criteria andOpenBankNotLike(String value) {
            addCriterion("openBank not like", value, "openBank");
            return this;
        }

        public Criteria andOpenBankIn(List values) {
            addCriterion("openBank in", values, "openBank");
            return this;
        }

        public Criteria andOpenBankNotIn(List values) {
            addCriterion("openBank not in", values, "openBank");
            return this;
        }

        public Criteria andOpenBankBetween(String value1, String value2) {
            addCriterion("openBank between", value1, value2, "openBank");
            return this;
        }

        public Criteria andOpenBankNotBetween(String value1, String value2) {
            addCriterion("openBank not between", value1, value2, "openBank");
            return this;
        }

        /**
         * The delFlag methods take String values, so a flag compared here must be given as text.
         * Passing null to EqualTo throws rather than matching rows whose flag is unset.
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
         * createTime and updTime take java.util.Date values and have no like forms, so each has
         * twelve methods.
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
         * The Date is stored by reference. Changing the same Date object after this call also
         * changes the stored condition.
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
         * Both Date bounds are stored by reference in a new two-element list, lower bound first as
         * given. Neither is compared with the other.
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
         * updTime mirrors createTime exactly, with "updTime" as both column fragment and property
         * name.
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

        /**
         * The list stays the caller's object, so it should not be changed until the condition has
         * been read.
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
         * Like every other method here, this appends to the group and returns it, so it can end or
         * continue a chain.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
