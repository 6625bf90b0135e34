/*
 * Builds a reusable set of query conditions over a record with the columns id, caseID, caseName,
 * caseSource, createTime, caseRemark, caseDepName, caseDepID, caseBehalfPic, caseBehalfPicBase,
 * caseDetailUrl and updTime. Callers get a Criteria from createCriteria(), chain its and* methods,
 * and may add further groups with or(). Each and* call stores a condition fragment such as
 * "caseName like" in one of four lists, chosen by how many values it carries. A consumer later
 * reads getOredCriteria() and each group's four lists, together with orderByClause, to build its
 * query.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodCaseExample {
    /**
     * Kept exactly as given with no checks, and null until setOrderByClause is called; clear()
     * does not reset it.
     */
    protected String orderByClause;

    /**
     * Holds the Criteria groups in insertion order; it is a raw List, so nothing stops a
     * non-Criteria object from being added through the live list that getOredCriteria returns.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty group list, which is what lets the first createCriteria() call register
     * its Criteria automatically.
     */
    public GoodCaseExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Assigns the other example's list reference instead of building a new list, so both examples
     * share one list and a group added through either is seen by both.
     */
    protected GoodCaseExample(GoodCaseExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Accepts any string, including null or an empty string, and no later method here validates
     * it.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing entries here changes this
     * example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without checking for null, for a duplicate entry or for isValid(), so an empty
     * Criteria added here still appears in the list.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Creates a new criteria; only the first one created is added to the OR list automatically.
     */
    public Criteria createCriteria() {
        // The new group comes from createCriteriaInternal, so a subclass that overrides that hook
        // changes the type returned here.
        Criteria criteria = createCriteriaInternal();
        // Example: on a fresh example, the first call adds group A and returns it; a second call
        // returns group B, which is not in the list until or(B) is called. After clear(), the next
        // call is added again.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Protected hook; the nested Criteria constructor is protected, so this is the usual place
     * where groups are made.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes every group but leaves orderByClause set, so a reused example keeps its old
     * ordering.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions; every and* method adds exactly one entry to one of the four lists
     * below and returns this, so calls can be chained, for example
     * createCriteria().andIdGreaterThan(5L).andCaseNameLike("%x%").
     */
    public static class Criteria {
        /**
         * Plain condition strings with no value, such as "id is null", filled only by
         * addCriterion(String).
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with keys "condition" and "value", one per comparison, equality or like call.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with keys "condition" and "values", where values is the caller's non-empty list,
         * used by the in and not-in calls.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with keys "condition" and "values", where values is a new two-element list holding
         * the lower bound first, then the upper bound.
         */
        protected List criteriaWithBetweenValue;

        /**
         * All four lists start empty, so a new group reports isValid() as false until a condition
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
         * True as soon as any one list has an entry; for example, after only andIdIsNull() the
         * first list has size 1 and the result is true.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Like the other three getters, this returns the live list, so changes made through it
         * alter the group.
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
         * Only a null condition is rejected; every caller in this class passes a fixed literal, so
         * this check does not trigger for them.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * The property argument is used only in the error message; andIdEqualTo(null) throws with
         * "Value for id cannot be null". The condition itself is not checked.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new map is built for every call, so adding the same condition twice stores two
            // separate entries.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Both a null list and an empty list throw; the elements themselves are not checked, so a
         * list holding nulls or mixed types is accepted as given.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            // Stores the caller's list reference under "values", so changing that list later also
            // changes this condition.
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Both bounds must be non-null; their order is not checked, so andIdBetween(10L, 1L) is
         * stored as the values list [10, 1].
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Bounds are wrapped in a fresh list in argument order so the condition map holds both
            // values under a single key.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * The id conditions take Long values; the null tests go to the no-value list and record
         * the condition only.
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
         * A null Long throws from addCriterion, so "id equals null" has to be written with
         * andIdIsNull() instead.
         */
        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        public Criteria andIdNotEqualTo(Long value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        /**
         * Greater and less comparisons store the operator inside the condition string, e.g. "id >"
         * with value 5 stays as the single-value map {condition: "id >", value: 5}.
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
         * Takes a raw List, so element types are not checked against Long here; an empty list
         * throws.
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
         * Delegates to the four-argument addCriterion, which puts the condition into the between
         * list, not the single-value list.
         */
        public Criteria andIdBetween(Long value1, Long value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        /**
         * Same storage as andIdBetween; only the condition text carries the negation.
         */
        public Criteria andIdNotBetween(Long value1, Long value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * caseID and the columns that follow take String values, so their greater and less
         * comparisons receive strings, not numbers.
         */
        public Criteria andCaseIDIsNull() {
            addCriterion("caseID is null");
            return this;
        }

        public Criteria andCaseIDIsNotNull() {
            addCriterion("caseID is not null");
            return this;
        }

        /**
         * An empty string is not null, so it is accepted and stored as the value.
         */
        public Criteria andCaseIDEqualTo(String value) {
            addCriterion("caseID =", value, "caseID");
            return this;
        }

        public Criteria andCaseIDNotEqualTo(String value) {
            addCriterion("caseID <>", value, "caseID");
            return this;
        }

        public Criteria andCaseIDGreaterThan(String value) {
            addCriterion("caseID >", value, "caseID");
            return this;
        }

        public Criteria andCaseIDGreaterThanOrEqualTo(String value) {
            addCriterion("caseID >=", value, "caseID");
            return this;
        }

        public Criteria andCaseIDLessThan(String value) {
            addCriterion("caseID <", value, "caseID");
            return this;
        }

        public Criteria andCaseIDLessThanOrEqualTo(String value) {
            addCriterion("caseID <=", value, "caseID");
            return this;
        }

        /**
         * The value is stored unchanged; any wildcard must already be in the string, e.g. "%abc%"
         * rather than "abc".
         */
        public Criteria andCaseIDLike(String value) {
            addCriterion("caseID like", value, "caseID");
            return this;
        }

        public Criteria andCaseIDNotLike(String value) {
            addCriterion("caseID not like", value, "caseID");
            return this;
        }

        /**
         * Same non-empty rule as the id list conditions; a null list and an empty list both throw
         * with a message naming caseID.
         */
        public Criteria andCaseIDIn(List values) {
            addCriterion("caseID in", values, "caseID");
            return this;
        }

        public Criteria andCaseIDNotIn(List values) {
            addCriterion("caseID not in", values, "caseID");
            return this;
        }

        /**
         * Both strings must be non-null; an empty string passes as a bound.
         */
        public Criteria andCaseIDBetween(String value1, String value2) {
            addCriterion("caseID between", value1, value2, "caseID");
            return this;
        }

        public Criteria andCaseIDNotBetween(String value1, String value2) {
            addCriterion("caseID not between", value1, value2, "caseID");
            return this;
        }

        /**
         * caseName follows the same pattern as caseID: twelve methods covering null tests,
         * comparisons, like, lists and ranges.
         */
        public Criteria andCaseNameIsNull() {
            addCriterion("caseName is null");
            return this;
        }

        public Criteria andCaseNameIsNotNull() {
            addCriterion("caseName is not null");
            return this;
        }

        public Criteria andCaseNameEqualTo(String value) {
            addCriterion("caseName =", value, "caseName");
            return this;
        }

        public Criteria andCaseNameNotEqualTo(String value) {
            addCriterion("caseName <>", value, "caseName");
            return this;
        }

        public Criteria andCaseNameGreaterThan(String value) {
            addCriterion("caseName >", value, "caseName");
            return this;
        }

        public Criteria andCaseNameGreaterThanOrEqualTo(String value) {
            addCriterion("caseName >=", value, "caseName");
            return this;
        }

        public Criteria andCaseNameLessThan(String value) {
            addCriterion("caseName <", value, "caseName");
            return this;
        }

        public Criteria andCaseNameLessThanOrEqualTo(String value) {
            addCriterion("caseName <=", value, "caseName");
            return this;
        }

        /**
         * Stored with key "value" in the single-value list, like the equality and comparison
         * conditions.
         */
        public Criteria andCaseNameLike(String value) {
            addCriterion("caseName like", value, "caseName");
            return this;
        }

        public Criteria andCaseNameNotLike(String value) {
            addCriterion("caseName not like", value, "caseName");
            return this;
        }

        public Criteria andCaseNameIn(List values) {
            addCriterion("caseName in", values, "caseName");
            return this;
        }

        public Criteria andCaseNameNotIn(List values) {
            addCriterion("caseName not in", values, "caseName");
            return this;
        }

        public Criteria andCaseNameBetween(String value1, String value2) {
            addCriterion("caseName between", value1, value2, "caseName");
            return this;
        }

        public Criteria andCaseNameNotBetween(String value1, String value2) {
            addCriterion("caseName not between", value1, value2, "caseName");
            return this;
        }

        /**
         * caseSource conditions, with the same String-valued pattern as caseName.
         */
        public Criteria andCaseSourceIsNull() {
            addCriterion("caseSource is null");
            return this;
        }

        public Criteria andCaseSourceIsNotNull() {
            addCriterion("caseSource is not null");
            return this;
        }

        public Criteria andCaseSourceEqualTo(String value) {
            addCriterion("caseSource =", value, "caseSource");
            return this;
        }

        public Criteria andCaseSourceNotEqualTo(String value) {
            addCriterion("caseSource <>", value, "caseSource");
            return this;
        }

        public Criteria andCaseSourceGreaterThan(String value) {
            addCriterion("caseSource >", value, "caseSource");
            return this;
        }

        public Criteria andCaseSourceGreaterThanOrEqualTo(String value) {
            addCriterion("caseSource >=", value, "caseSource");
            return this;
        }

        public Criteria andCaseSourceLessThan(String value) {
            addCriterion("caseSource <", value, "caseSource");
            return this;
        }

        public Criteria andCaseSourceLessThanOrEqualTo(String value) {
            addCriterion("caseSource <=", value, "caseSource");
            return this;
        }

        /**
         * Like the other like calls, no wildcard is added, so "abc" is stored and used unchanged.
         */
        public Criteria andCaseSourceLike(String value) {
            addCriterion("caseSource like", value, "caseSource");
            return this;
        }

        public Criteria andCaseSourceNotLike(String value) {
            addCriterion("caseSource not like", value, "caseSource");
            return this;
        }

        public Criteria andCaseSourceIn(List values) {
            addCriterion("caseSource in", values, "caseSource");
            return this;
        }

        public Criteria andCaseSourceNotIn(List values) {
            addCriterion("caseSource not in", values, "caseSource");
            return this;
        }

        public Criteria andCaseSourceBetween(String value1, String value2) {
            addCriterion("caseSource between", value1, value2, "caseSource");
            return this;
        }

        public Criteria andCaseSourceNotBetween(String value1, String value2) {
            addCriterion("caseSource not between", value1, value2, "caseSource");
            return this;
        }

        /**
         * createTime is compared using String values here, unlike updTime further down, which
         * takes Date.
         */
        public Criteria andCreateTimeIsNull() {
            addCriterion("createTime is null");
            return this;
        }

        public Criteria andCreateTimeIsNotNull() {
            addCriterion("createTime is not null");
            return this;
        }

        public Criteria andCreateTimeEqualTo(String value) {
            addCriterion("createTime =", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotEqualTo(String value) {
            addCriterion("createTime <>", value, "createTime");
            return this;
        }

        /**
         * With string values, "greater than" gets a string, so the caller decides the format of
         * the time string.
         */
        public Criteria andCreateTimeGreaterThan(String value) {
            addCriterion("createTime >", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeGreaterThanOrEqualTo(String value) {
            addCriterion("createTime >=", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThan(String value) {
            addCriterion("createTime <", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThanOrEqualTo(String value) {
            addCriterion("createTime <=", value, "createTime");
            return this;
        }

        /**
         * createTime has like and not-like variants because it is String-typed; updTime has none.
         */
        public Criteria andCreateTimeLike(String value) {
            addCriterion("createTime like", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotLike(String value) {
            addCriterion("createTime not like", value, "createTime");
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
         * Range bounds are strings, for example a start and an end time string, stored in that
         * order.
         */
        public Criteria andCreateTimeBetween(String value1, String value2) {
            addCriterion("createTime between", value1, value2, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotBetween(String value1, String value2) {
            addCriterion("createTime not between", value1, value2, "createTime");
            return this;
        }

        /**
         * caseRemark conditions, with the same String-valued pattern.
         */
        public Criteria andCaseRemarkIsNull() {
            addCriterion("caseRemark is null");
            return this;
        }

        public Criteria andCaseRemarkIsNotNull() {
            addCriterion("caseRemark is not null");
            return this;
        }

        public Criteria andCaseRemarkEqualTo(String value) {
            addCriterion("caseRemark =", value, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkNotEqualTo(String value) {
            addCriterion("caseRemark <>", value, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkGreaterThan(String value) {
            addCriterion("caseRemark >", value, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkGreaterThanOrEqualTo(String value) {
            addCriterion("caseRemark >=", value, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkLessThan(String value) {
            addCriterion("caseRemark <", value, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkLessThanOrEqualTo(String value) {
            addCriterion("caseRemark <=", value, "caseRemark");
            return this;
        }

        /**
         * The value is passed straight through to the single-value list without trimming or
         * escaping.
         */
        public Criteria andCaseRemarkLike(String value) {
            addCriterion("caseRemark like", value, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkNotLike(String value) {
            addCriterion("caseRemark not like", value, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkIn(List values) {
            addCriterion("caseRemark in", values, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkNotIn(List values) {
            addCriterion("caseRemark not in", values, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkBetween(String value1, String value2) {
            addCriterion("caseRemark between", value1, value2, "caseRemark");
            return this;
        }

        public Criteria andCaseRemarkNotBetween(String value1, String value2) {
            addCriterion("caseRemark not between", value1, value2, "caseRemark");
            return this;
        }

        /**
         * caseDepName conditions, with the same String-valued pattern.
         */
        public Criteria andCaseDepNameIsNull() {
            addCriterion("caseDepName is null");
            return this;
        }

        public Criteria andCaseDepNameIsNotNull() {
            addCriterion("caseDepName is not null");
            return this;
        }

        public Criteria andCaseDepNameEqualTo(String value) {
            addCriterion("caseDepName =", value, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameNotEqualTo(String value) {
            addCriterion("caseDepName <>", value, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameGreaterThan(String value) {
            addCriterion("caseDepName >", value, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameGreaterThanOrEqualTo(String value) {
            addCriterion("caseDepName >=", value, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameLessThan(String value) {
            addCriterion("caseDepName <", value, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameLessThanOrEqualTo(String value) {
            addCriterion("caseDepName <=", value, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameLike(String value) {
            addCriterion("caseDepName like", value, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameNotLike(String value) {
            addCriterion("caseDepName not like", value, "caseDepName");
            return this;
        }

        /**
         * The caller's list is stored by reference, so it should not be changed after this call.
         */
        public Criteria andCaseDepNameIn(List values) {
            addCriterion("caseDepName in", values, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameNotIn(List values) {
            addCriterion("caseDepName not in", values, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameBetween(String value1, String value2) {
            addCriterion("caseDepName between", value1, value2, "caseDepName");
            return this;
        }

        public Criteria andCaseDepNameNotBetween(String value1, String value2) {
            addCriterion("caseDepName not between", value1, value2, "caseDepName");
            return this;
        }

        /**
         * caseDepID conditions are String-typed, unlike id, which takes Long.
         */
        public Criteria andCaseDepIDIsNull() {
            addCriterion("caseDepID is null");
            return this;
        }

        public Criteria andCaseDepIDIsNotNull() {
            addCriterion("caseDepID is not null");
            return this;
        }

        public Criteria andCaseDepIDEqualTo(String value) {
            addCriterion("caseDepID =", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDNotEqualTo(String value) {
            addCriterion("caseDepID <>", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDGreaterThan(String value) {
            addCriterion("caseDepID >", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDGreaterThanOrEqualTo(String value) {
            addCriterion("caseDepID >=", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDLessThan(String value) {
            addCriterion("caseDepID <", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDLessThanOrEqualTo(String value) {
            addCriterion("caseDepID <=", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDLike(String value) {
            addCriterion("caseDepID like", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDNotLike(String value) {
            addCriterion("caseDepID not like", value, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDIn(List values) {
            addCriterion("caseDepID in", values, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDNotIn(List values) {
            addCriterion("caseDepID not in", values, "caseDepID");
            return this;
        }

        /**
         * Both bounds are required; a null for either throws "Between values for caseDepID cannot
         * be null".
         */
        public Criteria andCaseDepIDBetween(String value1, String value2) {
            addCriterion("caseDepID between", value1, value2, "caseDepID");
            return this;
        }

        public Criteria andCaseDepIDNotBetween(String value1, String value2) {
            addCriterion("caseDepID not between", value1, value2, "caseDepID");
            return this;
        }

        /**
         * caseBehalfPic conditions, with the same String-valued pattern.
         */
        public Criteria andCaseBehalfPicIsNull() {
            addCriterion("caseBehalfPic is null");
            return this;
        }

        public Criteria andCaseBehalfPicIsNotNull() {
            addCriterion("caseBehalfPic is not null");
            return this;
        }

        public Criteria andCaseBehalfPicEqualTo(String value) {
            addCriterion("caseBehalfPic =", value, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicNotEqualTo(String value) {
            addCriterion("caseBehalfPic <>", value, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicGreaterThan(String value) {
            addCriterion("caseBehalfPic >", value, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicGreaterThanOrEqualTo(String value) {
            addCriterion("caseBehalfPic >=", value, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicLessThan(String value) {
            addCriterion("caseBehalfPic <", value, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicLessThanOrEqualTo(String value) {
            addCriterion("caseBehalfPic <=", value, "caseBehalfPic");
            return this;
        }

        /**
         * The value is stored unchanged, as in the other like calls.
         */
        public Criteria andCaseBehalfPicLike(String value) {
            addCriterion("caseBehalfPic like", value, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicNotLike(String value) {
            addCriterion("caseBehalfPic not like", value, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicIn(List values) {
            addCriterion("caseBehalfPic in", values, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicNotIn(List values) {
            addCriterion("caseBehalfPic not in", values, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicBetween(String value1, String value2) {
            addCriterion("caseBehalfPic between", value1, value2, "caseBehalfPic");
            return this;
        }

        public Criteria andCaseBehalfPicNotBetween(String value1, String value2) {
            addCriterion("caseBehalfPic not between", value1, value2, "caseBehalfPic");
            return this;
        }

        /**
         * caseBehalfPicBase conditions; this is a separate column name, so the condition strings
         * do not overlap with caseBehalfPic.
         */
        public Criteria andCaseBehalfPicBaseIsNull() {
            addCriterion("caseBehalfPicBase is null");
            return this;
        }

        public Criteria andCaseBehalfPicBaseIsNotNull() {
            addCriterion("caseBehalfPicBase is not null");
            return this;
        }

        public Criteria andCaseBehalfPicBaseEqualTo(String value) {
            addCriterion("caseBehalfPicBase =", value, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseNotEqualTo(String value) {
            addCriterion("caseBehalfPicBase <>", value, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseGreaterThan(String value) {
            addCriterion("caseBehalfPicBase >", value, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseGreaterThanOrEqualTo(String value) {
            addCriterion("caseBehalfPicBase >=", value, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseLessThan(String value) {
            addCriterion("caseBehalfPicBase <", value, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseLessThanOrEqualTo(String value) {
            addCriterion("caseBehalfPicBase <=", value, "caseBehalfPicBase");
            return this;
        }

        /**
         * The value is stored unchanged, as in the other like calls.
         */
        public Criteria andCaseBehalfPicBaseLike(String value) {
            addCriterion("caseBehalfPicBase like", value, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseNotLike(String value) {
            addCriterion("caseBehalfPicBase not like", value, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseIn(List values) {
            addCriterion("caseBehalfPicBase in", values, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseNotIn(List values) {
            addCriterion("caseBehalfPicBase not in", values, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseBetween(String value1, String value2) {
            addCriterion("caseBehalfPicBase between", value1, value2, "caseBehalfPicBase");
            return this;
        }

        public Criteria andCaseBehalfPicBaseNotBetween(String value1, String value2) {
            addCriterion("caseBehalfPicBase not between", value1, value2, "caseBehalfPicBase");
            return this;
        }

        /**
         * caseDetailUrl conditions, with the same String-valued pattern.
         */
        public Criteria andCaseDetailUrlIsNull() {
            addCriterion("caseDetailUrl is null");
            return this;
        }

        public Criteria andCaseDetailUrlIsNotNull() {
            addCriterion("caseDetailUrl is not null");
            return this;
        }

        public Criteria andCaseDetailUrlEqualTo(String value) {
            addCriterion("caseDetailUrl =", value, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlNotEqualTo(String value) {
            addCriterion("caseDetailUrl <>", value, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlGreaterThan(String value) {
            addCriterion("caseDetailUrl >", value, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlGreaterThanOrEqualTo(String value) {
            addCriterion("caseDetailUrl >=", value, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlLessThan(String value) {
            addCriterion("caseDetailUrl <", value, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlLessThanOrEqualTo(String value) {
            addCriterion("caseDetailUrl <=", value, "caseDetailUrl");
            return this;
        }

        /**
         * The value is stored unchanged, as in the other like calls.
         */
        public Criteria andCaseDetailUrlLike(String value) {
            addCriterion("caseDetailUrl like", value, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlNotLike(String value) {
            addCriterion("caseDetailUrl not like", value, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlIn(List values) {
            addCriterion("caseDetailUrl in", values, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlNotIn(List values) {
            addCriterion("caseDetailUrl not in", values, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlBetween(String value1, String value2) {
            addCriterion("caseDetailUrl between", value1, value2, "caseDetailUrl");
            return this;
        }

        public Criteria andCaseDetailUrlNotBetween(String value1, String value2) {
            addCriterion("caseDetailUrl not between", value1, value2, "caseDetailUrl");
            return this;
        }

        /**
         * updTime is the only column here whose single and range values are java.util.Date.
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
         * The Date object is stored by reference in the value map, so changing it later changes
         * the condition.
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
         * Takes a raw List like the other list calls, so elements are not checked against Date
         * here.
         */
        public Criteria andUpdTimeIn(List values) {
            addCriterion("updTime in", values, "updTime");
            return this;
        }

        public Criteria andUpdTimeNotIn(List values) {
            addCriterion("updTime not in", values, "updTime");
            return this;
        }

        /**
         * Both Date bounds must be non-null; there are no like variants for this Date column.
         */
        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        /**
         * Stored in the between list like andUpdTimeBetween, with only the condition text
         * differing.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
