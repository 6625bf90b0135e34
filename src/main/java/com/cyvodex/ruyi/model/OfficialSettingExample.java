/*
 * Builds a filter description for official-setting records. A top-level object holds an optional
 * ordering string and a list of Criteria groups, and each group collects column conditions either
 * as plain strings or as condition/value maps. Callers start with createCriteria(), chain the and…
 * methods on the group it returns, and may add more groups through or(). Every and… method hands
 * off to one of four addCriterion overloads, which check the value and file the condition into one
 * of four lists chosen by how many values it carries. Nothing here evaluates the conditions; the
 * getters expose the lists to whatever code reads them.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the two pieces of state shared by all groups: the ordering text and the group list.
 * Neither is copied when handed out, so the getters return the live objects.
 */
public class OfficialSettingExample {

    /**
     * Null until setOrderByClause is called, and then kept exactly as given, with no check on its
     * content.
     */
    protected String orderByClause;

    /**
     * Raw list whose elements are Criteria groups, kept in the order they were added. It starts
     * empty and is filled by createCriteria(), which adds only the first group, and by or().
     */
    protected List oredCriteria;

    public OfficialSettingExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares the group list rather than copying it, so adding or clearing groups through either
     * object changes both. The ordering field is copied once, and later setOrderByClause calls
     * affect only the object they are made on.
     */
    protected OfficialSettingExample(OfficialSettingExample example) {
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
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * object's groups directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the group with no check, even if it is empty or already present. Passing the group
     * that createCriteria() added automatically therefore lists it twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only a group created while the list is empty is stored automatically. For example, on a new
     * object the first call adds group A and returns it. A second call returns group B but leaves
     * the list as [A], so B's conditions are ignored unless B is passed to or(). After clear(),
     * the next call is added automatically again.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The single place where groups are made. The Criteria constructor is protected, so a subclass
     * can override this method to supply its own Criteria subtype.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes every group but leaves orderByClause unchanged. If the list is shared with a copy
     * made through the protected constructor, that copy loses its groups too.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each condition goes into exactly one of four lists according to its
     * value shape, so call order is not kept across shapes. A between added before an equality
     * still sits in a different list from it.
     */
    public static class Criteria {

        /**
         * Plain condition strings, such as "id is null", that need no value.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with keys "condition" and "value", one map per single-value comparison.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with keys "condition" and "values". The "values" entry is the caller's own
         * non-empty list.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with keys "condition" and "values". The "values" entry is a new two-element list
         * holding [value1, value2] in argument order.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so code outside this package and its subclasses gets groups through
         * createCriteria(). All four lists start empty, which is why isValid() is false for a new
         * group.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True once any of the four lists holds at least one condition. A group whose every and…
         * call threw is still false, because each overload throws before adding anything.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0 || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * All four getters return the live lists. Entries added through them skip the null and
         * empty checks in addCriterion.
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
         * Used for conditions that carry no value. The null check fires only for a null condition,
         * which none of the callers below pass, since they all use string literals.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Rejects a null value with a RuntimeException that names the property. So
         * andIdEqualTo(null) fails instead of storing a comparison against null, and null tests
         * must use the IsNull methods. The condition string carries the column and operator, and
         * the value is kept separately in the map.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new HashMap is made for each condition, so two identical calls add two separate
            // entries rather than one.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * The In and NotIn methods reach this overload rather than the Object one because their
         * argument is declared as List, the more specific type. The list is stored by reference,
         * so changing it after the call changes the stored condition. Its element types are not
         * checked.
         */
        protected void addCriterion(String condition, List values, String property) {
            // An empty list is refused as well as null. So andIdIn(new ArrayList()) throws instead
            // of storing an in-condition with no elements.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * If either bound is null, the call throws. The bounds are not compared with each other,
         * so andIdBetween(10L, 5L) is stored as [10, 5] in that order.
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
         * From here on, each column gets the same family of methods. Each calls one addCriterion
         * overload with a literal condition prefix and returns this, so calls chain within one
         * group. For example, createCriteria().andIdEqualTo(5L).andAccountIdEqualTo(7L) stores
         * both conditions in the same group's single-value list.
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
         * The third argument only names the property in the error message. Passing null here
         * throws "Value for id cannot be null".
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
         * A List argument selects the list overload. A null or empty list throws "Value list for
         * id cannot be null or empty".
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
         * Both bounds go into one entry of the between list, as [value1, value2].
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
         * accountId follows the same pattern as id: it takes Long values and has no Like methods.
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
         * accountType and the String-typed columns after it add Like and NotLike to the family,
         * and their comparisons take String values.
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
         * The pattern is stored exactly as given. No wildcard characters are added, so a caller
         * who wants a partial match must put them into the value.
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
         * officialId takes String values, unlike the Long-typed id and accountId columns above.
         */
        public Criteria andOfficialIdIsNull() {
            addCriterion("officialId is null");
            return this;
        }

        public Criteria andOfficialIdIsNotNull() {
            addCriterion("officialId is not null");
            return this;
        }

        public Criteria andOfficialIdEqualTo(String value) {
            addCriterion("officialId =", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdNotEqualTo(String value) {
            addCriterion("officialId <>", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdGreaterThan(String value) {
            addCriterion("officialId >", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdGreaterThanOrEqualTo(String value) {
            addCriterion("officialId >=", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdLessThan(String value) {
            addCriterion("officialId <", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdLessThanOrEqualTo(String value) {
            addCriterion("officialId <=", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdLike(String value) {
            addCriterion("officialId like", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdNotLike(String value) {
            addCriterion("officialId not like", value, "officialId");
            return this;
        }

        public Criteria andOfficialIdIn(List values) {
            addCriterion("officialId in", values, "officialId");
            return this;
        }

        public Criteria andOfficialIdNotIn(List values) {
            addCriterion("officialId not in", values, "officialId");
            return this;
        }

        public Criteria andOfficialIdBetween(String value1, String value2) {
            addCriterion("officialId between", value1, value2, "officialId");
            return this;
        }

        public Criteria andOfficialIdNotBetween(String value1, String value2) {
            addCriterion("officialId not between", value1, value2, "officialId");
            return this;
        }

        public Criteria andAttentionStatusIsNull() {
            addCriterion("attentionStatus is null");
            return this;
        }

        public Criteria andAttentionStatusIsNotNull() {
            addCriterion("attentionStatus is not null");
            return this;
        }

        public Criteria andAttentionStatusEqualTo(String value) {
            addCriterion("attentionStatus =", value, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusNotEqualTo(String value) {
            addCriterion("attentionStatus <>", value, "attentionStatus");
            return this;
        }

        /**
         * The string is stored unchanged for greater-than tests. How strings order against each
         * other is decided by whatever evaluates the condition, not here.
         */
        public Criteria andAttentionStatusGreaterThan(String value) {
            addCriterion("attentionStatus >", value, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusGreaterThanOrEqualTo(String value) {
            addCriterion("attentionStatus >=", value, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusLessThan(String value) {
            addCriterion("attentionStatus <", value, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusLessThanOrEqualTo(String value) {
            addCriterion("attentionStatus <=", value, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusLike(String value) {
            addCriterion("attentionStatus like", value, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusNotLike(String value) {
            addCriterion("attentionStatus not like", value, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusIn(List values) {
            addCriterion("attentionStatus in", values, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusNotIn(List values) {
            addCriterion("attentionStatus not in", values, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusBetween(String value1, String value2) {
            addCriterion("attentionStatus between", value1, value2, "attentionStatus");
            return this;
        }

        public Criteria andAttentionStatusNotBetween(String value1, String value2) {
            addCriterion("attentionStatus not between", value1, value2, "attentionStatus");
            return this;
        }

        /**
         * dontDisturb is typed as String, so its values are passed and stored as text, with the
         * same Like, In and Between options as the other String columns.
         */
        public Criteria andDontDisturbIsNull() {
            addCriterion("dontDisturb is null");
            return this;
        }

        public Criteria andDontDisturbIsNotNull() {
            addCriterion("dontDisturb is not null");
            return this;
        }

        public Criteria andDontDisturbEqualTo(String value) {
            addCriterion("dontDisturb =", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotEqualTo(String value) {
            addCriterion("dontDisturb <>", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbGreaterThan(String value) {
            addCriterion("dontDisturb >", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbGreaterThanOrEqualTo(String value) {
            addCriterion("dontDisturb >=", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbLessThan(String value) {
            addCriterion("dontDisturb <", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbLessThanOrEqualTo(String value) {
            addCriterion("dontDisturb <=", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbLike(String value) {
            addCriterion("dontDisturb like", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotLike(String value) {
            addCriterion("dontDisturb not like", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbIn(List values) {
            addCriterion("dontDisturb in", values, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotIn(List values) {
            addCriterion("dontDisturb not in", values, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbBetween(String value1, String value2) {
            addCriterion("dontDisturb between", value1, value2, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotBetween(String value1, String value2) {
            addCriterion("dontDisturb not between", value1, value2, "dontDisturb");
            return this;
        }

        /**
         * lastReadTime and the two time columns after it take java.util.Date values and have no
         * Like methods.
         */
        public Criteria andLastReadTimeIsNull() {
            addCriterion("lastReadTime is null");
            return this;
        }

        public Criteria andLastReadTimeIsNotNull() {
            addCriterion("lastReadTime is not null");
            return this;
        }

        /**
         * The Date object itself is stored in the map, so calling setTime on it after this call
         * changes the stored value.
         */
        public Criteria andLastReadTimeEqualTo(Date value) {
            addCriterion("lastReadTime =", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeNotEqualTo(Date value) {
            addCriterion("lastReadTime <>", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeGreaterThan(Date value) {
            addCriterion("lastReadTime >", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("lastReadTime >=", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeLessThan(Date value) {
            addCriterion("lastReadTime <", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeLessThanOrEqualTo(Date value) {
            addCriterion("lastReadTime <=", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeIn(List values) {
            addCriterion("lastReadTime in", values, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeNotIn(List values) {
            addCriterion("lastReadTime not in", values, "lastReadTime");
            return this;
        }

        /**
         * Both Date bounds are stored by reference in the new list. Changing either object later
         * alters the stored range.
         */
        public Criteria andLastReadTimeBetween(Date value1, Date value2) {
            addCriterion("lastReadTime between", value1, value2, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeNotBetween(Date value1, Date value2) {
            addCriterion("lastReadTime not between", value1, value2, "lastReadTime");
            return this;
        }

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
         * NotBetween below uses the same two-value list shape. Only the condition prefix differs,
         * so a reader of the list tells between from not between by the condition string alone.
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
         * updTime repeats the Date-typed family used for lastReadTime and createTime.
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

        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        /**
         * Last method of the family. Adding a column means adding a matching block that calls the
         * same overloads, with the column's literal name in both the condition string and the
         * property argument.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
