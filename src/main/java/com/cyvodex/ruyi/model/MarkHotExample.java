/*
 * Collects filter conditions and an ordering string for queries over rows with fields like id,
 * markId, markType and createTime. An example object holds an order-by string and a list named
 * oredCriteria of Criteria groups. Each Criteria sorts its conditions into four lists by how many
 * values they carry: none, one, a list, or a pair. A caller gets the first group from
 * createCriteria, chains and* calls on it, and may append more groups with or. Nothing here runs a
 * query; the class only stores condition strings and values for whatever reads the getters.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkHotExample {
    /**
     * Stored and returned exactly as given, with no checking; it stays null until set, and clear
     * leaves it untouched.
     */
    protected String            orderByClause;
    /**
     * Raw list of Criteria groups; a copy made through the protected constructor shares this same
     * list object.
     */
    protected List              oredCriteria;

    /**
     * Starts with an empty group list and a null order-by string, so createCriteria's first call
     * registers its group.
     */
    public MarkHotExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the list reference rather than its contents, so adding or clearing groups on either
     * example changes both.
     */
    protected MarkHotExample(MarkHotExample example) {
        orderByClause = example.orderByClause;
        oredCriteria = example.oredCriteria;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this example's groups
     * directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without any check, so an empty group, a group already in the list, or null is stored
     * as given.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only registers the new group when the list is empty; on an example that already has a group,
     * a second call returns a fresh Criteria that is not stored. Conditions added to that one are
     * lost unless it is passed to or. For example, two calls on a new example leave the list with
     * size 1.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single point where groups are built, so a subclass can override it to return its own
     * Criteria subtype for both createCriteria and its callers.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the shared group list, which also affects any copy built from this example; the next
     * createCriteria call will register a group again.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions, each added by a chained and* call; the protected constructor means
     * outside code gets instances through the example's factory methods.
     */
    public static class Criteria {
        /**
         * Holds bare condition strings such as "id is null", which need no bound value.
         */
        protected List criteriaWithoutValue;
        /**
         * Holds maps with keys "condition" and "value", one per single-value comparison.
         */
        protected List criteriaWithSingleValue;
        /**
         * Holds maps with keys "condition" and "values", where values is the caller's non-empty
         * list.
         */
        protected List criteriaWithListValue;
        /**
         * Holds maps with keys "condition" and "values", where values is a new two-element list of
         * lower then upper bound.
         */
        protected List criteriaWithBetweenValue;

        protected Criteria() {
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True when at least one of the four lists has an entry; a group made by createCriteria
         * with no and* calls reports false.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                    || criteriaWithSingleValue.size() > 0
                    || criteriaWithListValue.size() > 0
                    || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Each getter returns its live list, so entries added later through and* calls show up in
         * lists already fetched.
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
         * Rejects only a null condition string; the string is stored whole, with no value to bind.
         */
        protected void addCriterion(String condition) {
            if (condition == null)
                throw new RuntimeException("Value for condition cannot be null");
            criteriaWithoutValue.add(condition);
        }

        /**
         * A null value throws with the property name in the message, so andMarkIdEqualTo(null)
         * fails with "Value for markId cannot be null"; null tests go through the IsNull methods
         * instead. The condition string itself is not checked.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null)
                throw new RuntimeException("Value for " + property + " cannot be null");
            // A new map per call keeps each comparison separate, so two equal conditions on the
            // same field are both kept.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Both a null list and an empty list throw, so andIdIn on an empty list fails with "Value
         * list for id cannot be null or empty". Elements are not checked for null or type.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0)
                throw new RuntimeException("Value list for " + property
                        + " cannot be null or empty");
            Map map = new HashMap();
            map.put("condition", condition);
            // The caller's list is stored by reference, so changing it after this call changes the
            // stored condition.
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Both bounds must be non-null, but their order is not checked: andIdBetween(10L, 5L)
         * stores the list [10, 5] as given.
         */
        protected void addCriterion(String condition, Object value1, Object value2,
                String property) {
            if (value1 == null || value2 == null)
                throw new RuntimeException("Between values for " + property + " cannot be null");
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            // Uses the same "values" key as list conditions; only the list the map is placed in
            // tells a between pair from an in list.
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Every and* method appends one entry to exactly one of the four lists and returns this,
         * so createCriteria().andIdEqualTo(5L).andMarkTypeIsNotNull() leaves one map in the
         * single-value list and one string in the no-value list.
         */
        public Criteria andIdIsNull() {
            addCriterion("id is null");
            return this;
        }

        public Criteria andIdIsNotNull() {
            addCriterion("id is not null");
            return this;
        }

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
         * Takes a raw List, so nothing here checks that the elements are Long values.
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
         * Lower bound first, upper second, matching the order of the two-element list built by
         * addCriterion.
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
         * The accountType methods mirror the id ones with String values, plus Like and NotLike.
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

        /**
         * On strings, the greater and less comparisons are passed on as plain operators, with no
         * ordering applied here.
         */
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
         * The value is stored unchanged with no wildcards added, so any pattern characters must
         * already be in the string the caller passes.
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
         * The markId methods take Long values, like the id methods, and have no Like variants.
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

        /**
         * An empty or null list throws here before anything is added, so the group stays as it
         * was.
         */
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
         * The markType methods take String values and include Like and NotLike, as for
         * accountType.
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

        /**
         * Same as the other Like methods: the pattern is whatever string the caller supplies.
         */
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
         * The markName methods follow the same String pattern, including Like and NotLike.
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

        /**
         * Both bounds must be non-null; an open range needs GreaterThanOrEqualTo or
         * LessThanOrEqualTo instead.
         */
        public Criteria andMarkNameBetween(String value1, String value2) {
            addCriterion("markName between", value1, value2, "markName");
            return this;
        }

        public Criteria andMarkNameNotBetween(String value1, String value2) {
            addCriterion("markName not between", value1, value2, "markName");
            return this;
        }

        /**
         * The orderNo methods take Integer values and have no Like variants.
         */
        public Criteria andOrderNoIsNull() {
            addCriterion("orderNo is null");
            return this;
        }

        public Criteria andOrderNoIsNotNull() {
            addCriterion("orderNo is not null");
            return this;
        }

        public Criteria andOrderNoEqualTo(Integer value) {
            addCriterion("orderNo =", value, "orderNo");
            return this;
        }

        public Criteria andOrderNoNotEqualTo(Integer value) {
            addCriterion("orderNo <>", value, "orderNo");
            return this;
        }

        public Criteria andOrderNoGreaterThan(Integer value) {
            addCriterion("orderNo >", value, "orderNo");
            return this;
        }

        public Criteria andOrderNoGreaterThanOrEqualTo(Integer value) {
            addCriterion("orderNo >=", value, "orderNo");
            return this;
        }

        public Criteria andOrderNoLessThan(Integer value) {
            addCriterion("orderNo <", value, "orderNo");
            return this;
        }

        public Criteria andOrderNoLessThanOrEqualTo(Integer value) {
            addCriterion("orderNo <=", value, "orderNo");
            return this;
        }

        public Criteria andOrderNoIn(List values) {
            addCriterion("orderNo in", values, "orderNo");
            return this;
        }

        public Criteria andOrderNoNotIn(List values) {
            addCriterion("orderNo not in", values, "orderNo");
            return this;
        }

        /**
         * With Integer bounds, andOrderNoBetween(1, 3) stores the list [1, 3] under "values" in
         * the between list.
         */
        public Criteria andOrderNoBetween(Integer value1, Integer value2) {
            addCriterion("orderNo between", value1, value2, "orderNo");
            return this;
        }

        public Criteria andOrderNoNotBetween(Integer value1, Integer value2) {
            addCriterion("orderNo not between", value1, value2, "orderNo");
            return this;
        }

        /**
         * The delFlag methods take String values and include Like and NotLike.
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
         * A null value throws rather than matching missing flags; andDelFlagIsNull covers that
         * case.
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
         * The createTime methods take Date values; each Date is stored by reference, so changing
         * it after the call changes the stored condition.
         */
        public Criteria andCreateTimeIsNull() {
            addCriterion("createTime is null");
            return this;
        }

        public Criteria andCreateTimeIsNotNull() {
            addCriterion("createTime is not null");
            return this;
        }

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
         * Both Date bounds go into the two-element list as given, so passing the later date first
         * is stored in that order.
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
         * The updTime methods mirror the createTime ones, with the same Date handling.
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
         * As with the other In methods, the list must be non-empty and its elements are not
         * type-checked.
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
         * Last of the field methods; like the others it adds one entry and returns this for
         * further chaining.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }

    }
}
