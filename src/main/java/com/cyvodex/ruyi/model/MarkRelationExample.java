/*
 * Collects filter conditions and an optional sort clause for queries on records with the fields
 * id, markId, markType, relatedId, relatedType, delFlag, createTime and updTime. The outer object
 * holds a raw order-by string and a list of Criteria groups. Each Criteria stores its conditions
 * in one of four lists, chosen by how many values the condition carries: none, one, a list, or a
 * pair. Each condition is a column name joined to an SQL operator fragment such as "markId =" or
 * "createTime between". Callers get a group from createCriteria or build one and pass it to or(),
 * then chain the and... methods on it, and a query layer later reads the lists through the
 * getters.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable and not synchronized, so one instance should be filled by one thread before it is handed
 * to a query.
 */
public class MarkRelationExample {
    /**
     * Stored exactly as given and never checked or escaped here; it stays null unless
     * setOrderByClause is called.
     */
    protected String orderByClause;

    /**
     * Holds Criteria objects as a raw List, so the compiler does not enforce the element type. The
     * public constructor starts it empty, createCriteria adds only the first group, and or() adds
     * any group after that.
     */
    protected List oredCriteria;

    public MarkRelationExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the list reference, not its contents, so both objects share one list of groups. A
     * group added or cleared through either one is seen by the other.
     */
    protected MarkRelationExample(MarkRelationExample example) {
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
     * Returns the live list, so changes the caller makes to it change this object's groups too.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the group without any check, so a null group, an empty group, or a group already in
     * the list is stored again as given.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only the first group is registered automatically. For example, on a new object the first
     * call leaves the list at size 1 and returns that group. A second call returns a fresh group
     * that is not in the list, so its conditions are lost unless it is also passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        
        return criteria;
    }

    /**
     * Both createCriteria and any caller that needs a group go through this hook. A subclass can
     * override it to return a subclass of Criteria.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the shared group list but leaves orderByClause as it was, so a reused object keeps
     * its old sort order.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. The and... methods append to it and return the same instance, so
     * calls can be chained.
     */
    public static class Criteria {
        /**
         * Plain condition strings, such as "id is null", that need no bound value.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with the keys "condition" and "value", one map per single-value comparison.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with the keys "condition" and "values", where "values" is the caller's non-empty
         * list for in or not in.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with the keys "condition" and "values", where "values" is a new two-element list
         * holding the bounds in the order they were given.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so code outside the package and subclasses gets a group through
         * createCriteriaInternal. All four lists start empty, so a new group is not valid.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True once any of the four lists has an entry. For example, after andIdEqualTo(5L) the
         * single-value list has size 1, so the result is true. A fresh group returns false.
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
         * Used only for the is null and is not null forms. A null condition throws a
         * RuntimeException before anything is added.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * The value is checked, but the condition is not. The property name is used only to build
         * the error message. A null value throws, so a null cannot be matched with "=";
         * andXxxIsNull is used instead.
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
         * Rejects a null or empty list with a RuntimeException. The list itself is stored, not
         * copied, so later changes to the caller's list change this condition as well.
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
         * Both bounds must be non-null. Their order is not checked, so a low bound greater than
         * the high bound is stored as given. For example, andIdBetween(1L, 10L) adds a map with
         * condition "id between" and values [1, 10].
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
         * Each field has the same set of methods, each appending one condition through the
         * matching addCriterion overload. For example,
         * createCriteria().andIdGreaterThan(5L).andIdLessThan(10L) leaves two maps in the
         * single-value list and nothing in the other three.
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
         * Comparison methods take a Long, and passing null throws, as addCriterion rejects null
         * values.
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
         * The list is a raw List, so the types of its elements are not checked here. A null or
         * empty list throws.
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
         * Bounds are added as value1 then value2, matching the order of the values list read
         * later.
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
         * Same pattern for markId, again with Long values.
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

        /**
         * Between and not between for markId go through the two-bound overload, so either bound
         * being null throws.
         */
        public Criteria andMarkIdBetween(Long value1, Long value2) {
            addCriterion("markId between", value1, value2, "markId");
            return this;
        }

        public Criteria andMarkIdNotBetween(Long value1, Long value2) {
            addCriterion("markId not between", value1, value2, "markId");
            return this;
        }

        /**
         * markType takes String values and, unlike the Long and Date fields, also has like and not
         * like forms.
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

        /**
         * Ordering comparisons on a String are stored as given. How they compare depends on the
         * database's string ordering, not on Java.
         */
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
         * The pattern is passed through unchanged, and no wildcard characters are added here, so
         * any wildcards must already be in the string the caller gives.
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

        /**
         * String bounds are stored in the order given, just as with the numeric fields.
         */
        public Criteria andMarkTypeBetween(String value1, String value2) {
            addCriterion("markType between", value1, value2, "markType");
            return this;
        }

        public Criteria andMarkTypeNotBetween(String value1, String value2) {
            addCriterion("markType not between", value1, value2, "markType");
            return this;
        }

        /**
         * Same pattern for relatedId, with Long values.
         */
        public Criteria andRelatedIdIsNull() {
            addCriterion("relatedId is null");
            return this;
        }

        public Criteria andRelatedIdIsNotNull() {
            addCriterion("relatedId is not null");
            return this;
        }

        public Criteria andRelatedIdEqualTo(Long value) {
            addCriterion("relatedId =", value, "relatedId");
            return this;
        }

        public Criteria andRelatedIdNotEqualTo(Long value) {
            addCriterion("relatedId <>", value, "relatedId");
            return this;
        }

        public Criteria andRelatedIdGreaterThan(Long value) {
            addCriterion("relatedId >", value, "relatedId");
            return this;
        }

        public Criteria andRelatedIdGreaterThanOrEqualTo(Long value) {
            addCriterion("relatedId >=", value, "relatedId");
            return this;
        }

        public Criteria andRelatedIdLessThan(Long value) {
            addCriterion("relatedId <", value, "relatedId");
            return this;
        }

        public Criteria andRelatedIdLessThanOrEqualTo(Long value) {
            addCriterion("relatedId <=", value, "relatedId");
            return this;
        }

        /**
         * As with the other in forms, a null or empty list throws a RuntimeException.
         */
        public Criteria andRelatedIdIn(List values) {
            addCriterion("relatedId in", values, "relatedId");
            return this;
        }

        public Criteria andRelatedIdNotIn(List values) {
            addCriterion("relatedId not in", values, "relatedId");
            return this;
        }

        public Criteria andRelatedIdBetween(Long value1, Long value2) {
            addCriterion("relatedId between", value1, value2, "relatedId");
            return this;
        }

        public Criteria andRelatedIdNotBetween(Long value1, Long value2) {
            addCriterion("relatedId not between", value1, value2, "relatedId");
            return this;
        }

        /**
         * relatedType takes String values and has like and not like forms, like markType.
         */
        public Criteria andRelatedTypeIsNull() {
            addCriterion("relatedType is null");
            return this;
        }

        public Criteria andRelatedTypeIsNotNull() {
            addCriterion("relatedType is not null");
            return this;
        }

        public Criteria andRelatedTypeEqualTo(String value) {
            addCriterion("relatedType =", value, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeNotEqualTo(String value) {
            addCriterion("relatedType <>", value, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeGreaterThan(String value) {
            addCriterion("relatedType >", value, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeGreaterThanOrEqualTo(String value) {
            addCriterion("relatedType >=", value, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeLessThan(String value) {
            addCriterion("relatedType <", value, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeLessThanOrEqualTo(String value) {
            addCriterion("relatedType <=", value, "relatedType");
            return this;
        }

        /**
         * The like pattern is stored unchanged, just as for markType.
         */
        public Criteria andRelatedTypeLike(String value) {
            addCriterion("relatedType like", value, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeNotLike(String value) {
            addCriterion("relatedType not like", value, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeIn(List values) {
            addCriterion("relatedType in", values, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeNotIn(List values) {
            addCriterion("relatedType not in", values, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeBetween(String value1, String value2) {
            addCriterion("relatedType between", value1, value2, "relatedType");
            return this;
        }

        public Criteria andRelatedTypeNotBetween(String value1, String value2) {
            addCriterion("relatedType not between", value1, value2, "relatedType");
            return this;
        }

        /**
         * delFlag is compared as a String. Each method only stores the value, so which values the
         * column holds is not decided here.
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

        /**
         * An empty list is refused rather than stored, so filtering on no delFlag values is not
         * possible through these methods.
         */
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
         * createTime takes java.util.Date values, which are stored as the same objects.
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
         * Passing null throws, just as with the other single-value comparisons.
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
         * For example, andCreateTimeBetween(start, end) stores a map with condition "createTime
         * between" and values [start, end].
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
         * updTime follows the same Date pattern as createTime.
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
         * A null or empty list of dates throws before anything is added.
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
         * Between and not between both need two non-null Dates, and their order is not checked.
         */
        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
