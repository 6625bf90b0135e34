/*
 * Builds a description of row filters as plain data, without running any query itself. An
 * AdvanceExample holds free ordering text and an ordered list of Criteria groups. Each Criteria
 * collects conditions through chained and-methods, where a column name and operator such as "id ="
 * is fixed in the method. Each and-method passes that fragment to one of four addCriterion
 * overloads. These reject null or empty values and store either the bare string or a map with
 * "condition" and "value" or "values" keys. The lists are then exposed through getters for
 * whatever reads them.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state shared by every caller of one example: the ordering text and the ordered list of
 * Criteria groups. Both are handed out by reference, so a caller changing the list from
 * getOredCriteria changes this example directly.
 */
public class AdvanceExample {
    /**
     * Kept verbatim with no checks at all, so a value such as "apply_time desc" is stored exactly
     * as written; it stays null until setOrderByClause is called.
     */
    protected String orderByClause;

    /**
     * Raw List of Criteria in the order they were attached. createCriteria adds only while it is
     * empty and or() appends every time, so passing the same Criteria to or() twice leaves it in
     * the list twice.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty group list, which is what lets the first createCriteria call attach its
     * Criteria automatically; orderByClause is left null.
     */
    public AdvanceExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the two references, not their contents: the new object and the given one share a
     * single oredCriteria list, so or() or clear() on either is seen through both. A null argument
     * throws NullPointerException on the first field read.
     */
    protected AdvanceExample(AdvanceExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any earlier text outright; passing null returns the example to having no ordering
     * text at all.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list rather than a copy, so entries added or removed through the result
     * change this example and any object sharing its list through the copy constructor.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given Criteria with no null check and no duplicate check, and does not create
     * one. A caller normally gets the Criteria from createCriteria first. Example: a =
     * createCriteria() attaches a, then b = createCriteria() and or(b) leaves the groups in the
     * order a, b.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always builds a new Criteria, but attaches it only when the group list is empty. On a fresh
     * example the first call returns A and the list becomes [A]. A second call returns B while the
     * list stays [A]. Conditions added to B are therefore held nowhere until B is passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // The size test is what makes the first group appear without a separate call, while later
        // calls leave attachment to the caller through or().
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The only place createCriteria gets its instances from; a subclass overriding it changes what
     * object createCriteria both returns and, on the first call, attaches.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the group list but leaves orderByClause untouched. Because the list is then empty,
     * the next createCriteria call attaches its result again. An object built by the copy
     * constructor shares this list and is emptied as well.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each condition goes into exactly one of four lists, chosen by which
     * addCriterion overload stores it: no value, one value, a value list, or a pair of ends. Order
     * is kept within each list. The order across lists is not recorded, so a no-value condition
     * and a later single-value condition cannot be put back in the sequence they were added.
     */
    public static class Criteria {
        /**
         * Bare condition strings such as "status is null", added only through the one-argument
         * addCriterion.
         */
        protected List criteriaWithoutValue;

        /**
         * One map per single-value comparison, with keys "condition" (for example "id =") and
         * "value" holding the non-null argument object.
         */
        protected List criteriaWithSingleValue;

        /**
         * One map per IN or NOT IN condition; the "values" entry is the caller's own non-empty
         * List object.
         */
        protected List criteriaWithListValue;

        /**
         * One map per BETWEEN or NOT BETWEEN condition; "values" is a new two-element list. The
         * key is the same one criteriaWithListValue uses, so only the list a map sits in tells the
         * two kinds apart.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so outside this class, its package and subclasses, instances come from
         * createCriteria. All four lists start empty, which keeps isValid false until a condition
         * is added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any one of the four lists has an entry, looking only at sizes, not
         * contents. A Criteria just returned by createCriteria, with no and-calls yet, reports
         * false.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0
                    || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * All four getters return the live lists, so entries added through them skip the null and
         * empty checks that the addCriterion overloads apply.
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
         * Called by the IsNull and IsNotNull methods with fixed text, so the check here only fires
         * when a subclass passes null. The message names no column because this overload has no
         * property argument.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Rejects a null value with a message built from the property text: andIdEqualTo(null)
         * throws RuntimeException "Value for id cannot be null". The condition string is not
         * checked. A fresh HashMap is made per call, so two identical calls leave two separate
         * entries in criteriaWithSingleValue.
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
         * Refuses both a null list and an empty one: andStatusIn(new ArrayList()) throws "Value
         * list for status cannot be null or empty". Elements are never inspected, so a list
         * holding nulls or objects of another type is accepted. The caller's list itself is
         * stored, so adding to it later changes this condition.
         */
        protected void addCriterion(String condition, List values, String property) {
            // The null test comes first so that size() is never called on a null list; the
            // short-circuit || relies on this order.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Requires both ends to be non-null and checks nothing else. There is no ordering test or
         * swap, so andIdBetween(10L, 5L) stores the list [10, 5] exactly as given. Unlike the IN
         * overload, a new list is built here, so later changes to the caller's own lists cannot
         * reach it.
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
         * Every and-method adds one condition and returns this same object, so calls chain. For
         * example, createCriteria().andIdIsNull().andStatusEqualTo("1") leaves one string in
         * criteriaWithoutValue and one map in criteriaWithSingleValue, both inside the group that
         * was attached.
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
         * Takes a boxed Long, so a long literal is autoboxed and passes; only a null Long object
         * reaches the exception in addCriterion.
         */
        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        /**
         * The not-equal form uses "<>" in the condition text. The third argument "id" is used here
         * only to build the null-value message, not stored in the map.
         */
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
         * Takes a raw List, so the element type is not held to Long as it is for the single-value
         * id methods; andIdIn(Arrays.asList(1L, 2L)) stores that list under "values".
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
         * Both ends must be non-null Long objects. The NotBetween method below stores its pair the
         * same way and differs only in the condition text "id not between".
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
         * The account_id methods take Long like the id ones and follow the same shape; only the
         * column text in the condition and in the message changes.
         */
        public Criteria andAccount_idIsNull() {
            addCriterion("account_id is null");
            return this;
        }

        public Criteria andAccount_idIsNotNull() {
            addCriterion("account_id is not null");
            return this;
        }

        public Criteria andAccount_idEqualTo(Long value) {
            addCriterion("account_id =", value, "account_id");
            return this;
        }

        public Criteria andAccount_idNotEqualTo(Long value) {
            addCriterion("account_id <>", value, "account_id");
            return this;
        }

        /**
         * For example, andAccount_idGreaterThan(100L) stores a map whose "condition" is
         * "account_id >" and whose "value" is the Long 100.
         */
        public Criteria andAccount_idGreaterThan(Long value) {
            addCriterion("account_id >", value, "account_id");
            return this;
        }

        public Criteria andAccount_idGreaterThanOrEqualTo(Long value) {
            addCriterion("account_id >=", value, "account_id");
            return this;
        }

        public Criteria andAccount_idLessThan(Long value) {
            addCriterion("account_id <", value, "account_id");
            return this;
        }

        public Criteria andAccount_idLessThanOrEqualTo(Long value) {
            addCriterion("account_id <=", value, "account_id");
            return this;
        }

        /**
         * A single-element list such as [7L] passes the check; only null or size zero is refused,
         * with a message naming account_id.
         */
        public Criteria andAccount_idIn(List values) {
            addCriterion("account_id in", values, "account_id");
            return this;
        }

        public Criteria andAccount_idNotIn(List values) {
            addCriterion("account_id not in", values, "account_id");
            return this;
        }

        public Criteria andAccount_idBetween(Long value1, Long value2) {
            addCriterion("account_id between", value1, value2, "account_id");
            return this;
        }

        public Criteria andAccount_idNotBetween(Long value1, Long value2) {
            addCriterion("account_id not between", value1, value2, "account_id");
            return this;
        }

        /**
         * account_type switches to Integer for its single values and Between pairs, while In and
         * NotIn still take a raw List whose elements are not checked.
         */
        public Criteria andAccount_typeIsNull() {
            addCriterion("account_type is null");
            return this;
        }

        public Criteria andAccount_typeIsNotNull() {
            addCriterion("account_type is not null");
            return this;
        }

        public Criteria andAccount_typeEqualTo(Integer value) {
            addCriterion("account_type =", value, "account_type");
            return this;
        }

        public Criteria andAccount_typeNotEqualTo(Integer value) {
            addCriterion("account_type <>", value, "account_type");
            return this;
        }

        /**
         * andAccount_typeGreaterThan(2) autoboxes the int to Integer and stores the map {condition
         * "account_type >", value 2}.
         */
        public Criteria andAccount_typeGreaterThan(Integer value) {
            addCriterion("account_type >", value, "account_type");
            return this;
        }

        public Criteria andAccount_typeGreaterThanOrEqualTo(Integer value) {
            addCriterion("account_type >=", value, "account_type");
            return this;
        }

        public Criteria andAccount_typeLessThan(Integer value) {
            addCriterion("account_type <", value, "account_type");
            return this;
        }

        public Criteria andAccount_typeLessThanOrEqualTo(Integer value) {
            addCriterion("account_type <=", value, "account_type");
            return this;
        }

        public Criteria andAccount_typeIn(List values) {
            addCriterion("account_type in", values, "account_type");
            return this;
        }

        public Criteria andAccount_typeNotIn(List values) {
            addCriterion("account_type not in", values, "account_type");
            return this;
        }

        /**
         * Both Integer ends are stored in the given order; (3, 1) stays [3, 1] because
         * addCriterion never compares them.
         */
        public Criteria andAccount_typeBetween(Integer value1, Integer value2) {
            addCriterion("account_type between", value1, value2, "account_type");
            return this;
        }

        public Criteria andAccount_typeNotBetween(Integer value1, Integer value2) {
            addCriterion("account_type not between", value1, value2, "account_type");
            return this;
        }

        /**
         * drawType keeps its mixed-case spelling in both the condition text and the property
         * passed for messages, so a null value gives "Value for drawType cannot be null".
         */
        public Criteria andDrawTypeIsNull() {
            addCriterion("drawType is null");
            return this;
        }

        public Criteria andDrawTypeIsNotNull() {
            addCriterion("drawType is not null");
            return this;
        }

        public Criteria andDrawTypeEqualTo(Integer value) {
            addCriterion("drawType =", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeNotEqualTo(Integer value) {
            addCriterion("drawType <>", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeGreaterThan(Integer value) {
            addCriterion("drawType >", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeGreaterThanOrEqualTo(Integer value) {
            addCriterion("drawType >=", value, "drawType");
            return this;
        }

        /**
         * Integer-typed like account_type; a null Integer argument is refused before any map is
         * created.
         */
        public Criteria andDrawTypeLessThan(Integer value) {
            addCriterion("drawType <", value, "drawType");
            return this;
        }

        public Criteria andDrawTypeLessThanOrEqualTo(Integer value) {
            addCriterion("drawType <=", value, "drawType");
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

        public Criteria andDrawTypeBetween(Integer value1, Integer value2) {
            addCriterion("drawType between", value1, value2, "drawType");
            return this;
        }

        public Criteria andDrawTypeNotBetween(Integer value1, Integer value2) {
            addCriterion("drawType not between", value1, value2, "drawType");
            return this;
        }

        /**
         * payrecord_id returns to Long values. The IsNull form stores the whole fragment
         * "payrecord_id is null" as one string with no value.
         */
        public Criteria andPayrecord_idIsNull() {
            addCriterion("payrecord_id is null");
            return this;
        }

        public Criteria andPayrecord_idIsNotNull() {
            addCriterion("payrecord_id is not null");
            return this;
        }

        public Criteria andPayrecord_idEqualTo(Long value) {
            addCriterion("payrecord_id =", value, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idNotEqualTo(Long value) {
            addCriterion("payrecord_id <>", value, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idGreaterThan(Long value) {
            addCriterion("payrecord_id >", value, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idGreaterThanOrEqualTo(Long value) {
            addCriterion("payrecord_id >=", value, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idLessThan(Long value) {
            addCriterion("payrecord_id <", value, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idLessThanOrEqualTo(Long value) {
            addCriterion("payrecord_id <=", value, "payrecord_id");
            return this;
        }

        /**
         * The list passed in is kept as the caller's own object, so removing its last element
         * afterwards leaves an empty list stored, which the size check has already passed.
         */
        public Criteria andPayrecord_idIn(List values) {
            addCriterion("payrecord_id in", values, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idNotIn(List values) {
            addCriterion("payrecord_id not in", values, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idBetween(Long value1, Long value2) {
            addCriterion("payrecord_id between", value1, value2, "payrecord_id");
            return this;
        }

        public Criteria andPayrecord_idNotBetween(Long value1, Long value2) {
            addCriterion("payrecord_id not between", value1, value2, "payrecord_id");
            return this;
        }

        /**
         * card_id is the first String column here. The String columns also get Like and NotLike
         * methods, which the Long, Integer and Date columns in this class lack.
         */
        public Criteria andCard_idIsNull() {
            addCriterion("card_id is null");
            return this;
        }

        public Criteria andCard_idIsNotNull() {
            addCriterion("card_id is not null");
            return this;
        }

        public Criteria andCard_idEqualTo(String value) {
            addCriterion("card_id =", value, "card_id");
            return this;
        }

        public Criteria andCard_idNotEqualTo(String value) {
            addCriterion("card_id <>", value, "card_id");
            return this;
        }

        /**
         * An empty string is not null, so andCard_idGreaterThan("") passes the check in
         * addCriterion and is stored as the value.
         */
        public Criteria andCard_idGreaterThan(String value) {
            addCriterion("card_id >", value, "card_id");
            return this;
        }

        public Criteria andCard_idGreaterThanOrEqualTo(String value) {
            addCriterion("card_id >=", value, "card_id");
            return this;
        }

        public Criteria andCard_idLessThan(String value) {
            addCriterion("card_id <", value, "card_id");
            return this;
        }

        public Criteria andCard_idLessThanOrEqualTo(String value) {
            addCriterion("card_id <=", value, "card_id");
            return this;
        }

        /**
         * The value is stored unchanged, and no wildcard characters are added. A caller wanting a
         * partial match supplies them itself, for example "%1234%".
         */
        public Criteria andCard_idLike(String value) {
            addCriterion("card_id like", value, "card_id");
            return this;
        }

        public Criteria andCard_idNotLike(String value) {
            addCriterion("card_id not like", value, "card_id");
            return this;
        }

        public Criteria andCard_idIn(List values) {
            addCriterion("card_id in", values, "card_id");
            return this;
        }

        public Criteria andCard_idNotIn(List values) {
            addCriterion("card_id not in", values, "card_id");
            return this;
        }

        /**
         * Both String ends are kept as given, so passing ("b", "a") stores ["b", "a"]; as in every
         * Between method, no order check is made.
         */
        public Criteria andCard_idBetween(String value1, String value2) {
            addCriterion("card_id between", value1, value2, "card_id");
            return this;
        }

        public Criteria andCard_idNotBetween(String value1, String value2) {
            addCriterion("card_id not between", value1, value2, "card_id");
            return this;
        }

        /**
         * card_open_user carries the same set of String methods as card_id, differing only in the
         * column text and the property used in messages.
         */
        public Criteria andCard_open_userIsNull() {
            addCriterion("card_open_user is null");
            return this;
        }

        public Criteria andCard_open_userIsNotNull() {
            addCriterion("card_open_user is not null");
            return this;
        }

        public Criteria andCard_open_userEqualTo(String value) {
            addCriterion("card_open_user =", value, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userNotEqualTo(String value) {
            addCriterion("card_open_user <>", value, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userGreaterThan(String value) {
            addCriterion("card_open_user >", value, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userGreaterThanOrEqualTo(String value) {
            addCriterion("card_open_user >=", value, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userLessThan(String value) {
            addCriterion("card_open_user <", value, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userLessThanOrEqualTo(String value) {
            addCriterion("card_open_user <=", value, "card_open_user");
            return this;
        }

        /**
         * Like card_id's Like method, the pattern text is passed through untouched, so "%" or "_"
         * in it are stored exactly as the caller typed them.
         */
        public Criteria andCard_open_userLike(String value) {
            addCriterion("card_open_user like", value, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userNotLike(String value) {
            addCriterion("card_open_user not like", value, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userIn(List values) {
            addCriterion("card_open_user in", values, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userNotIn(List values) {
            addCriterion("card_open_user not in", values, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userBetween(String value1, String value2) {
            addCriterion("card_open_user between", value1, value2, "card_open_user");
            return this;
        }

        public Criteria andCard_open_userNotBetween(String value1, String value2) {
            addCriterion("card_open_user not between", value1, value2, "card_open_user");
            return this;
        }

        /**
         * card_open_bank follows the same String pattern; a null value here yields the message
         * "Value for card_open_bank cannot be null".
         */
        public Criteria andCard_open_bankIsNull() {
            addCriterion("card_open_bank is null");
            return this;
        }

        public Criteria andCard_open_bankIsNotNull() {
            addCriterion("card_open_bank is not null");
            return this;
        }

        public Criteria andCard_open_bankEqualTo(String value) {
            addCriterion("card_open_bank =", value, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankNotEqualTo(String value) {
            addCriterion("card_open_bank <>", value, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankGreaterThan(String value) {
            addCriterion("card_open_bank >", value, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankGreaterThanOrEqualTo(String value) {
            addCriterion("card_open_bank >=", value, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankLessThan(String value) {
            addCriterion("card_open_bank <", value, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankLessThanOrEqualTo(String value) {
            addCriterion("card_open_bank <=", value, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankLike(String value) {
            addCriterion("card_open_bank like", value, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankNotLike(String value) {
            addCriterion("card_open_bank not like", value, "card_open_bank");
            return this;
        }

        /**
         * A singleton list is accepted; only size zero is refused, so IN with one element is
         * allowed and stored as a list, not as a single value.
         */
        public Criteria andCard_open_bankIn(List values) {
            addCriterion("card_open_bank in", values, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankNotIn(List values) {
            addCriterion("card_open_bank not in", values, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankBetween(String value1, String value2) {
            addCriterion("card_open_bank between", value1, value2, "card_open_bank");
            return this;
        }

        public Criteria andCard_open_bankNotBetween(String value1, String value2) {
            addCriterion("card_open_bank not between", value1, value2, "card_open_bank");
            return this;
        }

        /**
         * open_user_tel is typed String, so values with leading zeros or symbols reach the map as
         * given, with no numeric conversion or format check.
         */
        public Criteria andOpen_user_telIsNull() {
            addCriterion("open_user_tel is null");
            return this;
        }

        public Criteria andOpen_user_telIsNotNull() {
            addCriterion("open_user_tel is not null");
            return this;
        }

        public Criteria andOpen_user_telEqualTo(String value) {
            addCriterion("open_user_tel =", value, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telNotEqualTo(String value) {
            addCriterion("open_user_tel <>", value, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telGreaterThan(String value) {
            addCriterion("open_user_tel >", value, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telGreaterThanOrEqualTo(String value) {
            addCriterion("open_user_tel >=", value, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telLessThan(String value) {
            addCriterion("open_user_tel <", value, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telLessThanOrEqualTo(String value) {
            addCriterion("open_user_tel <=", value, "open_user_tel");
            return this;
        }

        /**
         * The Like value is stored as the "value" entry in criteriaWithSingleValue, the same list
         * used by the equality and ordering comparisons.
         */
        public Criteria andOpen_user_telLike(String value) {
            addCriterion("open_user_tel like", value, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telNotLike(String value) {
            addCriterion("open_user_tel not like", value, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telIn(List values) {
            addCriterion("open_user_tel in", values, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telNotIn(List values) {
            addCriterion("open_user_tel not in", values, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telBetween(String value1, String value2) {
            addCriterion("open_user_tel between", value1, value2, "open_user_tel");
            return this;
        }

        public Criteria andOpen_user_telNotBetween(String value1, String value2) {
            addCriterion("open_user_tel not between", value1, value2, "open_user_tel");
            return this;
        }

        /**
         * money is typed String here, not a numeric type, so callers pass amounts as text; the
         * null check is the only validation applied.
         */
        public Criteria andMoneyIsNull() {
            addCriterion("money is null");
            return this;
        }

        public Criteria andMoneyIsNotNull() {
            addCriterion("money is not null");
            return this;
        }

        public Criteria andMoneyEqualTo(String value) {
            addCriterion("money =", value, "money");
            return this;
        }

        public Criteria andMoneyNotEqualTo(String value) {
            addCriterion("money <>", value, "money");
            return this;
        }

        /**
         * The value kept is the caller's String, for example "100.00"; this class does not parse,
         * round or normalise it before storing.
         */
        public Criteria andMoneyGreaterThan(String value) {
            addCriterion("money >", value, "money");
            return this;
        }

        public Criteria andMoneyGreaterThanOrEqualTo(String value) {
            addCriterion("money >=", value, "money");
            return this;
        }

        public Criteria andMoneyLessThan(String value) {
            addCriterion("money <", value, "money");
            return this;
        }

        public Criteria andMoneyLessThanOrEqualTo(String value) {
            addCriterion("money <=", value, "money");
            return this;
        }

        public Criteria andMoneyLike(String value) {
            addCriterion("money like", value, "money");
            return this;
        }

        public Criteria andMoneyNotLike(String value) {
            addCriterion("money not like", value, "money");
            return this;
        }

        public Criteria andMoneyIn(List values) {
            addCriterion("money in", values, "money");
            return this;
        }

        public Criteria andMoneyNotIn(List values) {
            addCriterion("money not in", values, "money");
            return this;
        }

        /**
         * Both bounds are Strings; ("100", "200") is stored as a two-element list of those strings
         * in that order.
         */
        public Criteria andMoneyBetween(String value1, String value2) {
            addCriterion("money between", value1, value2, "money");
            return this;
        }

        public Criteria andMoneyNotBetween(String value1, String value2) {
            addCriterion("money not between", value1, value2, "money");
            return this;
        }

        /**
         * after_tax_money mirrors money: String-typed, with Like and NotLike available and no
         * parsing of the amount text.
         */
        public Criteria andAfter_tax_moneyIsNull() {
            addCriterion("after_tax_money is null");
            return this;
        }

        public Criteria andAfter_tax_moneyIsNotNull() {
            addCriterion("after_tax_money is not null");
            return this;
        }

        public Criteria andAfter_tax_moneyEqualTo(String value) {
            addCriterion("after_tax_money =", value, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyNotEqualTo(String value) {
            addCriterion("after_tax_money <>", value, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyGreaterThan(String value) {
            addCriterion("after_tax_money >", value, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyGreaterThanOrEqualTo(String value) {
            addCriterion("after_tax_money >=", value, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyLessThan(String value) {
            addCriterion("after_tax_money <", value, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyLessThanOrEqualTo(String value) {
            addCriterion("after_tax_money <=", value, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyLike(String value) {
            addCriterion("after_tax_money like", value, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyNotLike(String value) {
            addCriterion("after_tax_money not like", value, "after_tax_money");
            return this;
        }

        /**
         * The "values" entry points at the caller's list, so a list reused for a second query
         * after this call also changes the condition stored here.
         */
        public Criteria andAfter_tax_moneyIn(List values) {
            addCriterion("after_tax_money in", values, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyNotIn(List values) {
            addCriterion("after_tax_money not in", values, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyBetween(String value1, String value2) {
            addCriterion("after_tax_money between", value1, value2, "after_tax_money");
            return this;
        }

        public Criteria andAfter_tax_moneyNotBetween(String value1, String value2) {
            addCriterion("after_tax_money not between", value1, value2, "after_tax_money");
            return this;
        }

        /**
         * apply_time is the first Date column. Date columns have no Like methods; their values are
         * java.util.Date objects.
         */
        public Criteria andApply_timeIsNull() {
            addCriterion("apply_time is null");
            return this;
        }

        public Criteria andApply_timeIsNotNull() {
            addCriterion("apply_time is not null");
            return this;
        }

        /**
         * The Date object itself goes into the map, not a copy, so calling setTime on it after
         * this call changes the stored value.
         */
        public Criteria andApply_timeEqualTo(Date value) {
            addCriterion("apply_time =", value, "apply_time");
            return this;
        }

        public Criteria andApply_timeNotEqualTo(Date value) {
            addCriterion("apply_time <>", value, "apply_time");
            return this;
        }

        public Criteria andApply_timeGreaterThan(Date value) {
            addCriterion("apply_time >", value, "apply_time");
            return this;
        }

        public Criteria andApply_timeGreaterThanOrEqualTo(Date value) {
            addCriterion("apply_time >=", value, "apply_time");
            return this;
        }

        public Criteria andApply_timeLessThan(Date value) {
            addCriterion("apply_time <", value, "apply_time");
            return this;
        }

        public Criteria andApply_timeLessThanOrEqualTo(Date value) {
            addCriterion("apply_time <=", value, "apply_time");
            return this;
        }

        public Criteria andApply_timeIn(List values) {
            addCriterion("apply_time in", values, "apply_time");
            return this;
        }

        public Criteria andApply_timeNotIn(List values) {
            addCriterion("apply_time not in", values, "apply_time");
            return this;
        }

        /**
         * The two ends go into a new list, but the Date objects inside are the caller's own, so
         * mutating either later shifts the stored range.
         */
        public Criteria andApply_timeBetween(Date value1, Date value2) {
            addCriterion("apply_time between", value1, value2, "apply_time");
            return this;
        }

        public Criteria andApply_timeNotBetween(Date value1, Date value2) {
            addCriterion("apply_time not between", value1, value2, "apply_time");
            return this;
        }

        /**
         * apply_type is String-typed, including Like and NotLike, even though its name resembles
         * the Integer-typed account_type.
         */
        public Criteria andApply_typeIsNull() {
            addCriterion("apply_type is null");
            return this;
        }

        public Criteria andApply_typeIsNotNull() {
            addCriterion("apply_type is not null");
            return this;
        }

        public Criteria andApply_typeEqualTo(String value) {
            addCriterion("apply_type =", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeNotEqualTo(String value) {
            addCriterion("apply_type <>", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeGreaterThan(String value) {
            addCriterion("apply_type >", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeGreaterThanOrEqualTo(String value) {
            addCriterion("apply_type >=", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeLessThan(String value) {
            addCriterion("apply_type <", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeLessThanOrEqualTo(String value) {
            addCriterion("apply_type <=", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeLike(String value) {
            addCriterion("apply_type like", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeNotLike(String value) {
            addCriterion("apply_type not like", value, "apply_type");
            return this;
        }

        public Criteria andApply_typeIn(List values) {
            addCriterion("apply_type in", values, "apply_type");
            return this;
        }

        public Criteria andApply_typeNotIn(List values) {
            addCriterion("apply_type not in", values, "apply_type");
            return this;
        }

        public Criteria andApply_typeBetween(String value1, String value2) {
            addCriterion("apply_type between", value1, value2, "apply_type");
            return this;
        }

        public Criteria andApply_typeNotBetween(String value1, String value2) {
            addCriterion("apply_type not between", value1, value2, "apply_type");
            return this;
        }

        /**
         * pay_card_id follows the String pattern; messages for it name pay_card_id, which is
         * separate from the card_id methods above.
         */
        public Criteria andPay_card_idIsNull() {
            addCriterion("pay_card_id is null");
            return this;
        }

        public Criteria andPay_card_idIsNotNull() {
            addCriterion("pay_card_id is not null");
            return this;
        }

        public Criteria andPay_card_idEqualTo(String value) {
            addCriterion("pay_card_id =", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idNotEqualTo(String value) {
            addCriterion("pay_card_id <>", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idGreaterThan(String value) {
            addCriterion("pay_card_id >", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idGreaterThanOrEqualTo(String value) {
            addCriterion("pay_card_id >=", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idLessThan(String value) {
            addCriterion("pay_card_id <", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idLessThanOrEqualTo(String value) {
            addCriterion("pay_card_id <=", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idLike(String value) {
            addCriterion("pay_card_id like", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idNotLike(String value) {
            addCriterion("pay_card_id not like", value, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idIn(List values) {
            addCriterion("pay_card_id in", values, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idNotIn(List values) {
            addCriterion("pay_card_id not in", values, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idBetween(String value1, String value2) {
            addCriterion("pay_card_id between", value1, value2, "pay_card_id");
            return this;
        }

        public Criteria andPay_card_idNotBetween(String value1, String value2) {
            addCriterion("pay_card_id not between", value1, value2, "pay_card_id");
            return this;
        }

        /**
         * pay_ip is String-typed; the value is stored as text with no format check on it.
         */
        public Criteria andPay_ipIsNull() {
            addCriterion("pay_ip is null");
            return this;
        }

        public Criteria andPay_ipIsNotNull() {
            addCriterion("pay_ip is not null");
            return this;
        }

        public Criteria andPay_ipEqualTo(String value) {
            addCriterion("pay_ip =", value, "pay_ip");
            return this;
        }

        public Criteria andPay_ipNotEqualTo(String value) {
            addCriterion("pay_ip <>", value, "pay_ip");
            return this;
        }

        public Criteria andPay_ipGreaterThan(String value) {
            addCriterion("pay_ip >", value, "pay_ip");
            return this;
        }

        public Criteria andPay_ipGreaterThanOrEqualTo(String value) {
            addCriterion("pay_ip >=", value, "pay_ip");
            return this;
        }

        public Criteria andPay_ipLessThan(String value) {
            addCriterion("pay_ip <", value, "pay_ip");
            return this;
        }

        public Criteria andPay_ipLessThanOrEqualTo(String value) {
            addCriterion("pay_ip <=", value, "pay_ip");
            return this;
        }

        /**
         * A pattern such as "10.0.%" is stored as given; whatever reads the map decides how the
         * pattern is matched.
         */
        public Criteria andPay_ipLike(String value) {
            addCriterion("pay_ip like", value, "pay_ip");
            return this;
        }

        public Criteria andPay_ipNotLike(String value) {
            addCriterion("pay_ip not like", value, "pay_ip");
            return this;
        }

        public Criteria andPay_ipIn(List values) {
            addCriterion("pay_ip in", values, "pay_ip");
            return this;
        }

        public Criteria andPay_ipNotIn(List values) {
            addCriterion("pay_ip not in", values, "pay_ip");
            return this;
        }

        public Criteria andPay_ipBetween(String value1, String value2) {
            addCriterion("pay_ip between", value1, value2, "pay_ip");
            return this;
        }

        public Criteria andPay_ipNotBetween(String value1, String value2) {
            addCriterion("pay_ip not between", value1, value2, "pay_ip");
            return this;
        }

        /**
         * option_tlr_id follows the String pattern, and its name is used exactly as written in
         * both condition and message.
         */
        public Criteria andOption_tlr_idIsNull() {
            addCriterion("option_tlr_id is null");
            return this;
        }

        public Criteria andOption_tlr_idIsNotNull() {
            addCriterion("option_tlr_id is not null");
            return this;
        }

        public Criteria andOption_tlr_idEqualTo(String value) {
            addCriterion("option_tlr_id =", value, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idNotEqualTo(String value) {
            addCriterion("option_tlr_id <>", value, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idGreaterThan(String value) {
            addCriterion("option_tlr_id >", value, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idGreaterThanOrEqualTo(String value) {
            addCriterion("option_tlr_id >=", value, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idLessThan(String value) {
            addCriterion("option_tlr_id <", value, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idLessThanOrEqualTo(String value) {
            addCriterion("option_tlr_id <=", value, "option_tlr_id");
            return this;
        }

        /**
         * Only null is refused for the pattern; an empty pattern "" is accepted and stored.
         */
        public Criteria andOption_tlr_idLike(String value) {
            addCriterion("option_tlr_id like", value, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idNotLike(String value) {
            addCriterion("option_tlr_id not like", value, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idIn(List values) {
            addCriterion("option_tlr_id in", values, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idNotIn(List values) {
            addCriterion("option_tlr_id not in", values, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idBetween(String value1, String value2) {
            addCriterion("option_tlr_id between", value1, value2, "option_tlr_id");
            return this;
        }

        public Criteria andOption_tlr_idNotBetween(String value1, String value2) {
            addCriterion("option_tlr_id not between", value1, value2, "option_tlr_id");
            return this;
        }

        /**
         * create_date takes Date like apply_time and has no Like methods.
         */
        public Criteria andCreate_dateIsNull() {
            addCriterion("create_date is null");
            return this;
        }

        public Criteria andCreate_dateIsNotNull() {
            addCriterion("create_date is not null");
            return this;
        }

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

        public Criteria andCreate_dateLessThan(Date value) {
            addCriterion("create_date <", value, "create_date");
            return this;
        }

        public Criteria andCreate_dateLessThanOrEqualTo(Date value) {
            addCriterion("create_date <=", value, "create_date");
            return this;
        }

        public Criteria andCreate_dateIn(List values) {
            addCriterion("create_date in", values, "create_date");
            return this;
        }

        public Criteria andCreate_dateNotIn(List values) {
            addCriterion("create_date not in", values, "create_date");
            return this;
        }

        /**
         * A range whose start is after its end is not rejected; the pair is stored in the given
         * order.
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
         * update_date mirrors create_date, with its own column text; both take Date for single
         * values and pairs.
         */
        public Criteria andUpdate_dateIsNull() {
            addCriterion("update_date is null");
            return this;
        }

        public Criteria andUpdate_dateIsNotNull() {
            addCriterion("update_date is not null");
            return this;
        }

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
         * The list elements are not tied to Date, since the parameter is a raw List.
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

        public Criteria andUpdate_dateNotBetween(Date value1, Date value2) {
            addCriterion("update_date not between", value1, value2, "update_date");
            return this;
        }

        /**
         * create_user is String-typed, with the full set of String methods, including Like.
         */
        public Criteria andCreate_userIsNull() {
            addCriterion("create_user is null");
            return this;
        }

        public Criteria andCreate_userIsNotNull() {
            addCriterion("create_user is not null");
            return this;
        }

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
         * For example, andCreate_userLike("adm%") stores {condition "create_user like", value
         * "adm%"} unchanged.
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

        public Criteria andCreate_userBetween(String value1, String value2) {
            addCriterion("create_user between", value1, value2, "create_user");
            return this;
        }

        public Criteria andCreate_userNotBetween(String value1, String value2) {
            addCriterion("create_user not between", value1, value2, "create_user");
            return this;
        }

        /**
         * update_user mirrors create_user; a null value yields "Value for update_user cannot be
         * null".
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

        public Criteria andUpdate_userIn(List values) {
            addCriterion("update_user in", values, "update_user");
            return this;
        }

        public Criteria andUpdate_userNotIn(List values) {
            addCriterion("update_user not in", values, "update_user");
            return this;
        }

        public Criteria andUpdate_userBetween(String value1, String value2) {
            addCriterion("update_user between", value1, value2, "update_user");
            return this;
        }

        public Criteria andUpdate_userNotBetween(String value1, String value2) {
            addCriterion("update_user not between", value1, value2, "update_user");
            return this;
        }

        /**
         * status is the last column handled here and is String-typed, so status codes are passed
         * and stored as text.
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
         * andStatusEqualTo("1") stores the map {condition "status =", value "1"}; passing null
         * throws before the map is built.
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

        public Criteria andStatusLike(String value) {
            addCriterion("status like", value, "status");
            return this;
        }

        public Criteria andStatusNotLike(String value) {
            addCriterion("status not like", value, "status");
            return this;
        }

        /**
         * andStatusIn(Arrays.asList("1", "2")) stores that list under "values" in
         * criteriaWithListValue; an empty list throws "Value list for status cannot be null or
         * empty".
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
         * A null at either end throws "Between values for status cannot be null", and nothing is
         * added to criteriaWithBetweenValue.
         */
        public Criteria andStatusBetween(String value1, String value2) {
            addCriterion("status between", value1, value2, "status");
            return this;
        }

        /**
         * Stored in criteriaWithBetweenValue just like the Between form; only the condition text
         * "status not between" tells the two apart.
         */
        public Criteria andStatusNotBetween(String value1, String value2) {
            addCriterion("status not between", value1, value2, "status");
            return this;
        }
    }
}
