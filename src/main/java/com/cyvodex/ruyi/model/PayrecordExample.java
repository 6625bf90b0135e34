/*
 * Builds a filter description for payment-record queries as plain data: condition text fragments,
 * with their bound values, grouped into Criteria objects that are held in an ordered list beside
 * an optional sort clause. A caller creates the example, takes a Criteria from createCriteria(),
 * and chains typed and* methods on it. Each call funnels into one of four addCriterion overloads,
 * which reject null or empty values and file the condition into one of four lists by how many
 * values it carries. Nothing is rendered or run here; a consumer reads the lists back through the
 * getters.
 */
package com.cyvodex.ruyi.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the outer state of one filter: the sort text and the list of Criteria groups. Criteria
 * objects are created through this class and reach the list either through the first
 * createCriteria() call or through or().
 */
public class PayrecordExample {
    /**
     * Stored exactly as given and returned unchanged by the getter; no check is made on its
     * content, so null means no sort text was set.
     */
    protected String orderByClause;

    /**
     * A raw List whose elements are Criteria instances. The list is created once in the public
     * constructor and kept for the object's life; clear() empties it but does not replace it.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty group list and a null orderByClause, so a fresh example with nothing
     * added carries no conditions at all.
     */
    public PayrecordExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares state instead of copying it: the new object points at the same oredCriteria list as
     * the source, so a Criteria added or cleared through either object shows up in both. Only the
     * two fields are taken over.
     */
    protected PayrecordExample(PayrecordExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any earlier value; passing null removes the sort text.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live internal list rather than a copy, so adding to or removing from the
     * returned list changes this example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given Criteria as a further group with no null or duplicate check; passing the
     * same Criteria twice stores it twice, and passing null stores a null element.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always returns a new, empty Criteria, but registers it only when the group list is still
     * empty. For example, on a fresh example the first call adds Criteria A and returns it; a
     * second call returns a new Criteria B that is not in the list, and conditions put on B have
     * no effect unless B is passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // This size check is what makes the first Criteria join the list automatically; after
        // clear() the list is empty again, so the next createCriteria() call registers its result
        // once more.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single place where Criteria objects are constructed for this example; being protected and
     * non-final, a subclass can override it to hand back its own Criteria subtype to both
     * createCriteria() and callers.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the group list in place, so every Criteria added so far is dropped, but
     * orderByClause is left as it was and must be reset separately.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * Collects conditions that all belong to one group, sorted into four lists by value shape. The
     * typed and* methods are the public way in; each records one condition and returns this
     * Criteria so calls can be chained. The protected constructor means outside code gets
     * instances through createCriteria() or createCriteriaInternal().
     */
    public static class Criteria {
        /**
         * Condition strings that need no bound value, such as "id is null"; the elements are the
         * strings themselves, not maps.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with a "condition" key holding the fragment and a "value" key holding the single
         * non-null operand, e.g. {condition="id =", value=7}.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with "condition" and "values", where "values" is the caller's own non-empty list,
         * stored by reference.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with "condition" and "values", where "values" is a new two-element list built from
         * the lower and upper operands in the order given.
         */
        protected List criteriaWithBetweenValue;

        /**
         * All four lists start empty, so a new Criteria reports isValid() as false until at least
         * one condition is added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any one of the four lists holds an entry. A Criteria created by
         * createCriteria() and never given a condition stays in the group list but answers false
         * here, so a reader of the lists can use this to skip empty groups.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                    || criteriaWithSingleValue.size() > 0
                    || criteriaWithListValue.size() > 0
                    || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * This getter and the three below return the live lists, so entries added through them
         * bypass the null checks done in the addCriterion overloads.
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
         * Used by the IsNull and IsNotNull methods; the condition text is the whole filter. The
         * only check is that the text is not null; an empty string would be accepted.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Used by the comparison and Like methods. The property argument is not stored; it appears
         * only in the exception message, e.g. "Value for id cannot be null". The condition text
         * itself is not checked here.
         */
        protected void addCriterion(String condition, Object value, String property) {
            // A null operand is rejected with a RuntimeException rather than stored, so a test for
            // a missing value has to go through the matching IsNull method instead of
            // EqualTo(null).
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new HashMap per call, so two identical conditions added in a row become two
            // separate entries; duplicates are kept, not merged.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Used by the In and NotIn methods. Both a null list and a list of size zero throw; the
         * elements inside the list are not checked, so a list containing null passes.
         */
        protected void addCriterion(String condition, List values, String property) {
            // The null test comes first so that values.size() is never called on null; swapping
            // the two operands would turn the descriptive RuntimeException into a
            // NullPointerException.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            // The caller's list object itself goes into the map, not a copy, so changing that list
            // after this call also changes the stored condition.
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Used by the Between and NotBetween methods. Either operand being null throws with the
         * property name in the message. The two operands are never compared with each other, so a
         * lower bound larger than the upper bound is stored as it is.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Operand order is kept: value1 goes to index 0 and value2 to index 1. For
            // andIdBetween(5L, 10L) the stored map is {condition="id between", values=[5, 10]}.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Records the fixed text in criteriaWithoutValue and returns this Criteria, so a call such
         * as createCriteria().andIdIsNull().andTradeNoIsNotNull() leaves two strings in that list
         * within one group.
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
         * Routes through the single-value overload; andIdEqualTo(42L) adds {condition="id =",
         * value=42}, while andIdEqualTo(null) throws before anything is added.
         */
        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        /**
         * The comparison word is a fixed part of the condition text; only the operand is stored
         * separately, so each method fixes both the column text and the operator.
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
         * Takes a raw List, so element types are not enforced by the compiler; a list of strings
         * passed for the Long id column is accepted here without complaint.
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
         * Both bounds must be non-null Long values; passing only one bound, e.g. andIdBetween(1L,
         * null), throws instead of falling back to a one-sided comparison.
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
         * tradeNo methods take String operands, so GreaterThan and LessThan store text values and
         * any ordering they imply is decided wherever the condition is later evaluated, not here.
         */
        public Criteria andTradeNoIsNull() {
            addCriterion("tradeNo is null");
            return this;
        }

        public Criteria andTradeNoIsNotNull() {
            addCriterion("tradeNo is not null");
            return this;
        }

        public Criteria andTradeNoEqualTo(String value) {
            addCriterion("tradeNo =", value, "tradeNo");
            return this;
        }

        public Criteria andTradeNoNotEqualTo(String value) {
            addCriterion("tradeNo <>", value, "tradeNo");
            return this;
        }

        public Criteria andTradeNoGreaterThan(String value) {
            addCriterion("tradeNo >", value, "tradeNo");
            return this;
        }

        public Criteria andTradeNoGreaterThanOrEqualTo(String value) {
            addCriterion("tradeNo >=", value, "tradeNo");
            return this;
        }

        public Criteria andTradeNoLessThan(String value) {
            addCriterion("tradeNo <", value, "tradeNo");
            return this;
        }

        public Criteria andTradeNoLessThanOrEqualTo(String value) {
            addCriterion("tradeNo <=", value, "tradeNo");
            return this;
        }

        /**
         * The operand is stored exactly as given; no wildcard characters are added, so a partial
         * match needs any pattern characters to be part of the value passed in.
         */
        public Criteria andTradeNoLike(String value) {
            addCriterion("tradeNo like", value, "tradeNo");
            return this;
        }

        public Criteria andTradeNoNotLike(String value) {
            addCriterion("tradeNo not like", value, "tradeNo");
            return this;
        }

        /**
         * An empty list throws with the message "Value list for tradeNo cannot be null or empty",
         * so a caller with no candidate values must skip this call rather than pass an empty list.
         */
        public Criteria andTradeNoIn(List values) {
            addCriterion("tradeNo in", values, "tradeNo");
            return this;
        }

        public Criteria andTradeNoNotIn(List values) {
            addCriterion("tradeNo not in", values, "tradeNo");
            return this;
        }

        public Criteria andTradeNoBetween(String value1, String value2) {
            addCriterion("tradeNo between", value1, value2, "tradeNo");
            return this;
        }

        public Criteria andTradeNoNotBetween(String value1, String value2) {
            addCriterion("tradeNo not between", value1, value2, "tradeNo");
            return this;
        }

        /**
         * queryNo follows the same String pattern as tradeNo, including Like and NotLike, with
         * "queryNo" used both in the condition text and in error messages.
         */
        public Criteria andQueryNoIsNull() {
            addCriterion("queryNo is null");
            return this;
        }

        public Criteria andQueryNoIsNotNull() {
            addCriterion("queryNo is not null");
            return this;
        }

        public Criteria andQueryNoEqualTo(String value) {
            addCriterion("queryNo =", value, "queryNo");
            return this;
        }

        public Criteria andQueryNoNotEqualTo(String value) {
            addCriterion("queryNo <>", value, "queryNo");
            return this;
        }

        public Criteria andQueryNoGreaterThan(String value) {
            addCriterion("queryNo >", value, "queryNo");
            return this;
        }

        public Criteria andQueryNoGreaterThanOrEqualTo(String value) {
            addCriterion("queryNo >=", value, "queryNo");
            return this;
        }

        public Criteria andQueryNoLessThan(String value) {
            addCriterion("queryNo <", value, "queryNo");
            return this;
        }

        public Criteria andQueryNoLessThanOrEqualTo(String value) {
            addCriterion("queryNo <=", value, "queryNo");
            return this;
        }

        /**
         * Like shares the single-value overload with the equality methods; the only difference is
         * the "like" word in the condition text.
         */
        public Criteria andQueryNoLike(String value) {
            addCriterion("queryNo like", value, "queryNo");
            return this;
        }

        public Criteria andQueryNoNotLike(String value) {
            addCriterion("queryNo not like", value, "queryNo");
            return this;
        }

        public Criteria andQueryNoIn(List values) {
            addCriterion("queryNo in", values, "queryNo");
            return this;
        }

        public Criteria andQueryNoNotIn(List values) {
            addCriterion("queryNo not in", values, "queryNo");
            return this;
        }

        public Criteria andQueryNoBetween(String value1, String value2) {
            addCriterion("queryNo between", value1, value2, "queryNo");
            return this;
        }

        public Criteria andQueryNoNotBetween(String value1, String value2) {
            addCriterion("queryNo not between", value1, value2, "queryNo");
            return this;
        }

        /**
         * serviceType is filtered with String operands; NotEqualTo records the "<>" operator text,
         * and NotIn with a one-element list, e.g. ["A"], is stored as a list map rather than
         * converted to a single comparison.
         */
        public Criteria andServiceTypeIsNull() {
            addCriterion("serviceType is null");
            return this;
        }

        public Criteria andServiceTypeIsNotNull() {
            addCriterion("serviceType is not null");
            return this;
        }

        public Criteria andServiceTypeEqualTo(String value) {
            addCriterion("serviceType =", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeNotEqualTo(String value) {
            addCriterion("serviceType <>", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeGreaterThan(String value) {
            addCriterion("serviceType >", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeGreaterThanOrEqualTo(String value) {
            addCriterion("serviceType >=", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeLessThan(String value) {
            addCriterion("serviceType <", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeLessThanOrEqualTo(String value) {
            addCriterion("serviceType <=", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeLike(String value) {
            addCriterion("serviceType like", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeNotLike(String value) {
            addCriterion("serviceType not like", value, "serviceType");
            return this;
        }

        public Criteria andServiceTypeIn(List values) {
            addCriterion("serviceType in", values, "serviceType");
            return this;
        }

        public Criteria andServiceTypeNotIn(List values) {
            addCriterion("serviceType not in", values, "serviceType");
            return this;
        }

        public Criteria andServiceTypeBetween(String value1, String value2) {
            addCriterion("serviceType between", value1, value2, "serviceType");
            return this;
        }

        public Criteria andServiceTypeNotBetween(String value1, String value2) {
            addCriterion("serviceType not between", value1, value2, "serviceType");
            return this;
        }

        /**
         * sellerId takes Long operands like id, so it has no Like or NotLike methods; pattern
         * matching is offered only for String-typed columns.
         */
        public Criteria andSellerIdIsNull() {
            addCriterion("sellerId is null");
            return this;
        }

        public Criteria andSellerIdIsNotNull() {
            addCriterion("sellerId is not null");
            return this;
        }

        /**
         * Autoboxed arguments are accepted, so andSellerIdEqualTo(3L) stores a Long with value 3,
         * while a null Long variable throws.
         */
        public Criteria andSellerIdEqualTo(Long value) {
            addCriterion("sellerId =", value, "sellerId");
            return this;
        }

        public Criteria andSellerIdNotEqualTo(Long value) {
            addCriterion("sellerId <>", value, "sellerId");
            return this;
        }

        public Criteria andSellerIdGreaterThan(Long value) {
            addCriterion("sellerId >", value, "sellerId");
            return this;
        }

        public Criteria andSellerIdGreaterThanOrEqualTo(Long value) {
            addCriterion("sellerId >=", value, "sellerId");
            return this;
        }

        public Criteria andSellerIdLessThan(Long value) {
            addCriterion("sellerId <", value, "sellerId");
            return this;
        }

        public Criteria andSellerIdLessThanOrEqualTo(Long value) {
            addCriterion("sellerId <=", value, "sellerId");
            return this;
        }

        public Criteria andSellerIdIn(List values) {
            addCriterion("sellerId in", values, "sellerId");
            return this;
        }

        public Criteria andSellerIdNotIn(List values) {
            addCriterion("sellerId not in", values, "sellerId");
            return this;
        }

        public Criteria andSellerIdBetween(Long value1, Long value2) {
            addCriterion("sellerId between", value1, value2, "sellerId");
            return this;
        }

        public Criteria andSellerIdNotBetween(Long value1, Long value2) {
            addCriterion("sellerId not between", value1, value2, "sellerId");
            return this;
        }

        /**
         * sellerName is a String column and offers the full set including Like; NotLike stores the
         * "sellerName not like" text with the given value.
         */
        public Criteria andSellerNameIsNull() {
            addCriterion("sellerName is null");
            return this;
        }

        public Criteria andSellerNameIsNotNull() {
            addCriterion("sellerName is not null");
            return this;
        }

        public Criteria andSellerNameEqualTo(String value) {
            addCriterion("sellerName =", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameNotEqualTo(String value) {
            addCriterion("sellerName <>", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameGreaterThan(String value) {
            addCriterion("sellerName >", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameGreaterThanOrEqualTo(String value) {
            addCriterion("sellerName >=", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameLessThan(String value) {
            addCriterion("sellerName <", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameLessThanOrEqualTo(String value) {
            addCriterion("sellerName <=", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameLike(String value) {
            addCriterion("sellerName like", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameNotLike(String value) {
            addCriterion("sellerName not like", value, "sellerName");
            return this;
        }

        public Criteria andSellerNameIn(List values) {
            addCriterion("sellerName in", values, "sellerName");
            return this;
        }

        public Criteria andSellerNameNotIn(List values) {
            addCriterion("sellerName not in", values, "sellerName");
            return this;
        }

        public Criteria andSellerNameBetween(String value1, String value2) {
            addCriterion("sellerName between", value1, value2, "sellerName");
            return this;
        }

        public Criteria andSellerNameNotBetween(String value1, String value2) {
            addCriterion("sellerName not between", value1, value2, "sellerName");
            return this;
        }

        /**
         * appointmentTime methods take String rather than Date, unlike postTime and the other time
         * columns, so Between stores two text values, e.g. values=["a", "b"], with no date parsing
         * or checking.
         */
        public Criteria andAppointmentTimeIsNull() {
            addCriterion("appointmentTime is null");
            return this;
        }

        public Criteria andAppointmentTimeIsNotNull() {
            addCriterion("appointmentTime is not null");
            return this;
        }

        public Criteria andAppointmentTimeEqualTo(String value) {
            addCriterion("appointmentTime =", value, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeNotEqualTo(String value) {
            addCriterion("appointmentTime <>", value, "appointmentTime");
            return this;
        }

        /**
         * Because the operand is a String, this comparison is recorded as text; no conversion from
         * a time value happens in this class.
         */
        public Criteria andAppointmentTimeGreaterThan(String value) {
            addCriterion("appointmentTime >", value, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeGreaterThanOrEqualTo(String value) {
            addCriterion("appointmentTime >=", value, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeLessThan(String value) {
            addCriterion("appointmentTime <", value, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeLessThanOrEqualTo(String value) {
            addCriterion("appointmentTime <=", value, "appointmentTime");
            return this;
        }

        /**
         * Like is available for appointmentTime only because its operand type is String; the
         * Date-typed time columns have no Like methods.
         */
        public Criteria andAppointmentTimeLike(String value) {
            addCriterion("appointmentTime like", value, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeNotLike(String value) {
            addCriterion("appointmentTime not like", value, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeIn(List values) {
            addCriterion("appointmentTime in", values, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeNotIn(List values) {
            addCriterion("appointmentTime not in", values, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeBetween(String value1, String value2) {
            addCriterion("appointmentTime between", value1, value2, "appointmentTime");
            return this;
        }

        public Criteria andAppointmentTimeNotBetween(String value1, String value2) {
            addCriterion("appointmentTime not between", value1, value2, "appointmentTime");
            return this;
        }

        /**
         * appointmentPhone is another String column; its In method stores the caller's list by
         * reference, so entries added to that list later are included.
         */
        public Criteria andAppointmentPhoneIsNull() {
            addCriterion("appointmentPhone is null");
            return this;
        }

        public Criteria andAppointmentPhoneIsNotNull() {
            addCriterion("appointmentPhone is not null");
            return this;
        }

        public Criteria andAppointmentPhoneEqualTo(String value) {
            addCriterion("appointmentPhone =", value, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneNotEqualTo(String value) {
            addCriterion("appointmentPhone <>", value, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneGreaterThan(String value) {
            addCriterion("appointmentPhone >", value, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneGreaterThanOrEqualTo(String value) {
            addCriterion("appointmentPhone >=", value, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneLessThan(String value) {
            addCriterion("appointmentPhone <", value, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneLessThanOrEqualTo(String value) {
            addCriterion("appointmentPhone <=", value, "appointmentPhone");
            return this;
        }

        /**
         * The value is stored untouched; leading or trailing spaces are kept, and an empty string
         * is accepted since only null is rejected.
         */
        public Criteria andAppointmentPhoneLike(String value) {
            addCriterion("appointmentPhone like", value, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneNotLike(String value) {
            addCriterion("appointmentPhone not like", value, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneIn(List values) {
            addCriterion("appointmentPhone in", values, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneNotIn(List values) {
            addCriterion("appointmentPhone not in", values, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneBetween(String value1, String value2) {
            addCriterion("appointmentPhone between", value1, value2, "appointmentPhone");
            return this;
        }

        public Criteria andAppointmentPhoneNotBetween(String value1, String value2) {
            addCriterion("appointmentPhone not between", value1, value2, "appointmentPhone");
            return this;
        }

        /**
         * paymentMethod takes Integer operands; IsNull records the condition without a value,
         * which is the way to select a missing paymentMethod because EqualTo(null) throws.
         */
        public Criteria andPaymentMethodIsNull() {
            addCriterion("paymentMethod is null");
            return this;
        }

        public Criteria andPaymentMethodIsNotNull() {
            addCriterion("paymentMethod is not null");
            return this;
        }

        /**
         * andPaymentMethodEqualTo(2) autoboxes to Integer 2 and is stored as
         * {condition="paymentMethod =", value=2}.
         */
        public Criteria andPaymentMethodEqualTo(Integer value) {
            addCriterion("paymentMethod =", value, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodNotEqualTo(Integer value) {
            addCriterion("paymentMethod <>", value, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodGreaterThan(Integer value) {
            addCriterion("paymentMethod >", value, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodGreaterThanOrEqualTo(Integer value) {
            addCriterion("paymentMethod >=", value, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodLessThan(Integer value) {
            addCriterion("paymentMethod <", value, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodLessThanOrEqualTo(Integer value) {
            addCriterion("paymentMethod <=", value, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodIn(List values) {
            addCriterion("paymentMethod in", values, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodNotIn(List values) {
            addCriterion("paymentMethod not in", values, "paymentMethod");
            return this;
        }

        /**
         * Between stores both Integer bounds in the given order; andPaymentMethodBetween(3, 1) is
         * kept as values=[3, 1] without swapping.
         */
        public Criteria andPaymentMethodBetween(Integer value1, Integer value2) {
            addCriterion("paymentMethod between", value1, value2, "paymentMethod");
            return this;
        }

        public Criteria andPaymentMethodNotBetween(Integer value1, Integer value2) {
            addCriterion("paymentMethod not between", value1, value2, "paymentMethod");
            return this;
        }

        /**
         * postTime takes java.util.Date operands. The Date objects are placed into the maps by
         * reference, so mutating a Date after passing it in also changes the stored condition.
         */
        public Criteria andPostTimeIsNull() {
            addCriterion("postTime is null");
            return this;
        }

        public Criteria andPostTimeIsNotNull() {
            addCriterion("postTime is not null");
            return this;
        }

        public Criteria andPostTimeEqualTo(Date value) {
            addCriterion("postTime =", value, "postTime");
            return this;
        }

        public Criteria andPostTimeNotEqualTo(Date value) {
            addCriterion("postTime <>", value, "postTime");
            return this;
        }

        /**
         * GreaterThan records the strict "postTime >" text; an inclusive bound needs
         * GreaterThanOrEqualTo instead.
         */
        public Criteria andPostTimeGreaterThan(Date value) {
            addCriterion("postTime >", value, "postTime");
            return this;
        }

        public Criteria andPostTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("postTime >=", value, "postTime");
            return this;
        }

        public Criteria andPostTimeLessThan(Date value) {
            addCriterion("postTime <", value, "postTime");
            return this;
        }

        public Criteria andPostTimeLessThanOrEqualTo(Date value) {
            addCriterion("postTime <=", value, "postTime");
            return this;
        }

        public Criteria andPostTimeIn(List values) {
            addCriterion("postTime in", values, "postTime");
            return this;
        }

        public Criteria andPostTimeNotIn(List values) {
            addCriterion("postTime not in", values, "postTime");
            return this;
        }

        /**
         * Each bound is null-checked separately; andPostTimeBetween(start, null) throws "Between
         * values for postTime cannot be null".
         */
        public Criteria andPostTimeBetween(Date value1, Date value2) {
            addCriterion("postTime between", value1, value2, "postTime");
            return this;
        }

        public Criteria andPostTimeNotBetween(Date value1, Date value2) {
            addCriterion("postTime not between", value1, value2, "postTime");
            return this;
        }

        /**
         * dealTime uses the same Date-typed set as postTime, with no Like methods because its
         * operands are not Strings.
         */
        public Criteria andDealTimeIsNull() {
            addCriterion("dealTime is null");
            return this;
        }

        public Criteria andDealTimeIsNotNull() {
            addCriterion("dealTime is not null");
            return this;
        }

        public Criteria andDealTimeEqualTo(Date value) {
            addCriterion("dealTime =", value, "dealTime");
            return this;
        }

        public Criteria andDealTimeNotEqualTo(Date value) {
            addCriterion("dealTime <>", value, "dealTime");
            return this;
        }

        public Criteria andDealTimeGreaterThan(Date value) {
            addCriterion("dealTime >", value, "dealTime");
            return this;
        }

        public Criteria andDealTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("dealTime >=", value, "dealTime");
            return this;
        }

        public Criteria andDealTimeLessThan(Date value) {
            addCriterion("dealTime <", value, "dealTime");
            return this;
        }

        public Criteria andDealTimeLessThanOrEqualTo(Date value) {
            addCriterion("dealTime <=", value, "dealTime");
            return this;
        }

        public Criteria andDealTimeIn(List values) {
            addCriterion("dealTime in", values, "dealTime");
            return this;
        }

        public Criteria andDealTimeNotIn(List values) {
            addCriterion("dealTime not in", values, "dealTime");
            return this;
        }

        /**
         * Between and NotBetween differ only in their condition text; both store the two Date
         * bounds as a two-element list in criteriaWithBetweenValue.
         */
        public Criteria andDealTimeBetween(Date value1, Date value2) {
            addCriterion("dealTime between", value1, value2, "dealTime");
            return this;
        }

        public Criteria andDealTimeNotBetween(Date value1, Date value2) {
            addCriterion("dealTime not between", value1, value2, "dealTime");
            return this;
        }

        /**
         * clientDealTime is a separate Date column from dealTime; a filter on one does not touch
         * the other, and both can be chained on the same Criteria.
         */
        public Criteria andClientDealTimeIsNull() {
            addCriterion("clientDealTime is null");
            return this;
        }

        public Criteria andClientDealTimeIsNotNull() {
            addCriterion("clientDealTime is not null");
            return this;
        }

        public Criteria andClientDealTimeEqualTo(Date value) {
            addCriterion("clientDealTime =", value, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeNotEqualTo(Date value) {
            addCriterion("clientDealTime <>", value, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeGreaterThan(Date value) {
            addCriterion("clientDealTime >", value, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("clientDealTime >=", value, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeLessThan(Date value) {
            addCriterion("clientDealTime <", value, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeLessThanOrEqualTo(Date value) {
            addCriterion("clientDealTime <=", value, "clientDealTime");
            return this;
        }

        /**
         * In stores the list of Date objects by reference; the elements are not checked for type
         * or null, only the list itself.
         */
        public Criteria andClientDealTimeIn(List values) {
            addCriterion("clientDealTime in", values, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeNotIn(List values) {
            addCriterion("clientDealTime not in", values, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeBetween(Date value1, Date value2) {
            addCriterion("clientDealTime between", value1, value2, "clientDealTime");
            return this;
        }

        public Criteria andClientDealTimeNotBetween(Date value1, Date value2) {
            addCriterion("clientDealTime not between", value1, value2, "clientDealTime");
            return this;
        }

        /**
         * businessRecord is a String column with the full comparison, Like, In and Between set.
         */
        public Criteria andBusinessRecordIsNull() {
            addCriterion("businessRecord is null");
            return this;
        }

        public Criteria andBusinessRecordIsNotNull() {
            addCriterion("businessRecord is not null");
            return this;
        }

        public Criteria andBusinessRecordEqualTo(String value) {
            addCriterion("businessRecord =", value, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordNotEqualTo(String value) {
            addCriterion("businessRecord <>", value, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordGreaterThan(String value) {
            addCriterion("businessRecord >", value, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordGreaterThanOrEqualTo(String value) {
            addCriterion("businessRecord >=", value, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordLessThan(String value) {
            addCriterion("businessRecord <", value, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordLessThanOrEqualTo(String value) {
            addCriterion("businessRecord <=", value, "businessRecord");
            return this;
        }

        /**
         * Stored as {condition="businessRecord like", value=v}; the method adds no pattern
         * characters to v.
         */
        public Criteria andBusinessRecordLike(String value) {
            addCriterion("businessRecord like", value, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordNotLike(String value) {
            addCriterion("businessRecord not like", value, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordIn(List values) {
            addCriterion("businessRecord in", values, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordNotIn(List values) {
            addCriterion("businessRecord not in", values, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordBetween(String value1, String value2) {
            addCriterion("businessRecord between", value1, value2, "businessRecord");
            return this;
        }

        public Criteria andBusinessRecordNotBetween(String value1, String value2) {
            addCriterion("businessRecord not between", value1, value2, "businessRecord");
            return this;
        }

        /**
         * dealMoney takes BigDecimal operands; the value object is stored as given, with no
         * rounding or scale change applied here.
         */
        public Criteria andDealMoneyIsNull() {
            addCriterion("dealMoney is null");
            return this;
        }

        public Criteria andDealMoneyIsNotNull() {
            addCriterion("dealMoney is not null");
            return this;
        }

        /**
         * andDealMoneyEqualTo(new BigDecimal("10.50")) stores that same BigDecimal instance under
         * "value" with the "dealMoney =" condition text.
         */
        public Criteria andDealMoneyEqualTo(BigDecimal value) {
            addCriterion("dealMoney =", value, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyNotEqualTo(BigDecimal value) {
            addCriterion("dealMoney <>", value, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyGreaterThan(BigDecimal value) {
            addCriterion("dealMoney >", value, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyGreaterThanOrEqualTo(BigDecimal value) {
            addCriterion("dealMoney >=", value, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyLessThan(BigDecimal value) {
            addCriterion("dealMoney <", value, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyLessThanOrEqualTo(BigDecimal value) {
            addCriterion("dealMoney <=", value, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyIn(List values) {
            addCriterion("dealMoney in", values, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyNotIn(List values) {
            addCriterion("dealMoney not in", values, "dealMoney");
            return this;
        }

        /**
         * Both BigDecimal bounds go into a new two-element list in argument order; they are not
         * compared, so an inverted range is kept as passed.
         */
        public Criteria andDealMoneyBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("dealMoney between", value1, value2, "dealMoney");
            return this;
        }

        public Criteria andDealMoneyNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("dealMoney not between", value1, value2, "dealMoney");
            return this;
        }

        /**
         * balancePay uses BigDecimal operands like dealMoney, and likewise has no Like methods.
         */
        public Criteria andBalancePayIsNull() {
            addCriterion("balancePay is null");
            return this;
        }

        public Criteria andBalancePayIsNotNull() {
            addCriterion("balancePay is not null");
            return this;
        }

        public Criteria andBalancePayEqualTo(BigDecimal value) {
            addCriterion("balancePay =", value, "balancePay");
            return this;
        }

        public Criteria andBalancePayNotEqualTo(BigDecimal value) {
            addCriterion("balancePay <>", value, "balancePay");
            return this;
        }

        public Criteria andBalancePayGreaterThan(BigDecimal value) {
            addCriterion("balancePay >", value, "balancePay");
            return this;
        }

        public Criteria andBalancePayGreaterThanOrEqualTo(BigDecimal value) {
            addCriterion("balancePay >=", value, "balancePay");
            return this;
        }

        public Criteria andBalancePayLessThan(BigDecimal value) {
            addCriterion("balancePay <", value, "balancePay");
            return this;
        }

        public Criteria andBalancePayLessThanOrEqualTo(BigDecimal value) {
            addCriterion("balancePay <=", value, "balancePay");
            return this;
        }

        public Criteria andBalancePayIn(List values) {
            addCriterion("balancePay in", values, "balancePay");
            return this;
        }

        public Criteria andBalancePayNotIn(List values) {
            addCriterion("balancePay not in", values, "balancePay");
            return this;
        }

        public Criteria andBalancePayBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("balancePay between", value1, value2, "balancePay");
            return this;
        }

        public Criteria andBalancePayNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("balancePay not between", value1, value2, "balancePay");
            return this;
        }

        /**
         * couponPay follows the same BigDecimal pattern; IsNull and IsNotNull go to
         * criteriaWithoutValue, the comparisons to criteriaWithSingleValue.
         */
        public Criteria andCouponPayIsNull() {
            addCriterion("couponPay is null");
            return this;
        }

        public Criteria andCouponPayIsNotNull() {
            addCriterion("couponPay is not null");
            return this;
        }

        public Criteria andCouponPayEqualTo(BigDecimal value) {
            addCriterion("couponPay =", value, "couponPay");
            return this;
        }

        public Criteria andCouponPayNotEqualTo(BigDecimal value) {
            addCriterion("couponPay <>", value, "couponPay");
            return this;
        }

        public Criteria andCouponPayGreaterThan(BigDecimal value) {
            addCriterion("couponPay >", value, "couponPay");
            return this;
        }

        public Criteria andCouponPayGreaterThanOrEqualTo(BigDecimal value) {
            addCriterion("couponPay >=", value, "couponPay");
            return this;
        }

        public Criteria andCouponPayLessThan(BigDecimal value) {
            addCriterion("couponPay <", value, "couponPay");
            return this;
        }

        public Criteria andCouponPayLessThanOrEqualTo(BigDecimal value) {
            addCriterion("couponPay <=", value, "couponPay");
            return this;
        }

        public Criteria andCouponPayIn(List values) {
            addCriterion("couponPay in", values, "couponPay");
            return this;
        }

        public Criteria andCouponPayNotIn(List values) {
            addCriterion("couponPay not in", values, "couponPay");
            return this;
        }

        /**
         * andCouponPayBetween(a, b) stores {condition="couponPay between", values=[a, b]} and
         * throws if either a or b is null.
         */
        public Criteria andCouponPayBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("couponPay between", value1, value2, "couponPay");
            return this;
        }

        public Criteria andCouponPayNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("couponPay not between", value1, value2, "couponPay");
            return this;
        }

        /**
         * integralPay takes Long operands rather than BigDecimal, unlike the other pay columns, so
         * only whole-number values can be passed.
         */
        public Criteria andIntegralPayIsNull() {
            addCriterion("integralPay is null");
            return this;
        }

        public Criteria andIntegralPayIsNotNull() {
            addCriterion("integralPay is not null");
            return this;
        }

        public Criteria andIntegralPayEqualTo(Long value) {
            addCriterion("integralPay =", value, "integralPay");
            return this;
        }

        public Criteria andIntegralPayNotEqualTo(Long value) {
            addCriterion("integralPay <>", value, "integralPay");
            return this;
        }

        public Criteria andIntegralPayGreaterThan(Long value) {
            addCriterion("integralPay >", value, "integralPay");
            return this;
        }

        public Criteria andIntegralPayGreaterThanOrEqualTo(Long value) {
            addCriterion("integralPay >=", value, "integralPay");
            return this;
        }

        public Criteria andIntegralPayLessThan(Long value) {
            addCriterion("integralPay <", value, "integralPay");
            return this;
        }

        public Criteria andIntegralPayLessThanOrEqualTo(Long value) {
            addCriterion("integralPay <=", value, "integralPay");
            return this;
        }

        /**
         * The raw List parameter accepts elements of any type; nothing here checks that they are
         * Long values.
         */
        public Criteria andIntegralPayIn(List values) {
            addCriterion("integralPay in", values, "integralPay");
            return this;
        }

        public Criteria andIntegralPayNotIn(List values) {
            addCriterion("integralPay not in", values, "integralPay");
            return this;
        }

        public Criteria andIntegralPayBetween(Long value1, Long value2) {
            addCriterion("integralPay between", value1, value2, "integralPay");
            return this;
        }

        public Criteria andIntegralPayNotBetween(Long value1, Long value2) {
            addCriterion("integralPay not between", value1, value2, "integralPay");
            return this;
        }

        /**
         * orderStatus is filtered with String operands; In with a list such as ["A", "B"] is
         * stored as one list map, not as separate equality conditions.
         */
        public Criteria andOrderStatusIsNull() {
            addCriterion("orderStatus is null");
            return this;
        }

        public Criteria andOrderStatusIsNotNull() {
            addCriterion("orderStatus is not null");
            return this;
        }

        public Criteria andOrderStatusEqualTo(String value) {
            addCriterion("orderStatus =", value, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusNotEqualTo(String value) {
            addCriterion("orderStatus <>", value, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusGreaterThan(String value) {
            addCriterion("orderStatus >", value, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusGreaterThanOrEqualTo(String value) {
            addCriterion("orderStatus >=", value, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusLessThan(String value) {
            addCriterion("orderStatus <", value, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusLessThanOrEqualTo(String value) {
            addCriterion("orderStatus <=", value, "orderStatus");
            return this;
        }

        /**
         * Like on orderStatus stores the value exactly as given, the same as the other
         * String-column Like methods.
         */
        public Criteria andOrderStatusLike(String value) {
            addCriterion("orderStatus like", value, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusNotLike(String value) {
            addCriterion("orderStatus not like", value, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusIn(List values) {
            addCriterion("orderStatus in", values, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusNotIn(List values) {
            addCriterion("orderStatus not in", values, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusBetween(String value1, String value2) {
            addCriterion("orderStatus between", value1, value2, "orderStatus");
            return this;
        }

        public Criteria andOrderStatusNotBetween(String value1, String value2) {
            addCriterion("orderStatus not between", value1, value2, "orderStatus");
            return this;
        }

        /**
         * userId takes Long operands; like every and* method in this class it records one
         * condition and returns the same Criteria for chaining.
         */
        public Criteria andUserIdIsNull() {
            addCriterion("userId is null");
            return this;
        }

        public Criteria andUserIdIsNotNull() {
            addCriterion("userId is not null");
            return this;
        }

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

        public Criteria andUserIdIn(List values) {
            addCriterion("userId in", values, "userId");
            return this;
        }

        public Criteria andUserIdNotIn(List values) {
            addCriterion("userId not in", values, "userId");
            return this;
        }

        public Criteria andUserIdBetween(Long value1, Long value2) {
            addCriterion("userId between", value1, value2, "userId");
            return this;
        }

        public Criteria andUserIdNotBetween(Long value1, Long value2) {
            addCriterion("userId not between", value1, value2, "userId");
            return this;
        }

        /**
         * shopOrderNo is a String column with the full set including Like and NotLike.
         */
        public Criteria andShopOrderNoIsNull() {
            addCriterion("shopOrderNo is null");
            return this;
        }

        public Criteria andShopOrderNoIsNotNull() {
            addCriterion("shopOrderNo is not null");
            return this;
        }

        public Criteria andShopOrderNoEqualTo(String value) {
            addCriterion("shopOrderNo =", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoNotEqualTo(String value) {
            addCriterion("shopOrderNo <>", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoGreaterThan(String value) {
            addCriterion("shopOrderNo >", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoGreaterThanOrEqualTo(String value) {
            addCriterion("shopOrderNo >=", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoLessThan(String value) {
            addCriterion("shopOrderNo <", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoLessThanOrEqualTo(String value) {
            addCriterion("shopOrderNo <=", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoLike(String value) {
            addCriterion("shopOrderNo like", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoNotLike(String value) {
            addCriterion("shopOrderNo not like", value, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoIn(List values) {
            addCriterion("shopOrderNo in", values, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoNotIn(List values) {
            addCriterion("shopOrderNo not in", values, "shopOrderNo");
            return this;
        }

        /**
         * Between on String operands stores the two strings in the given order; nothing here
         * compares them.
         */
        public Criteria andShopOrderNoBetween(String value1, String value2) {
            addCriterion("shopOrderNo between", value1, value2, "shopOrderNo");
            return this;
        }

        public Criteria andShopOrderNoNotBetween(String value1, String value2) {
            addCriterion("shopOrderNo not between", value1, value2, "shopOrderNo");
            return this;
        }

        /**
         * outpatientId takes Long operands and follows the same pattern as id and userId, with no
         * Like methods.
         */
        public Criteria andOutpatientIdIsNull() {
            addCriterion("outpatientId is null");
            return this;
        }

        public Criteria andOutpatientIdIsNotNull() {
            addCriterion("outpatientId is not null");
            return this;
        }

        public Criteria andOutpatientIdEqualTo(Long value) {
            addCriterion("outpatientId =", value, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdNotEqualTo(Long value) {
            addCriterion("outpatientId <>", value, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdGreaterThan(Long value) {
            addCriterion("outpatientId >", value, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdGreaterThanOrEqualTo(Long value) {
            addCriterion("outpatientId >=", value, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdLessThan(Long value) {
            addCriterion("outpatientId <", value, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdLessThanOrEqualTo(Long value) {
            addCriterion("outpatientId <=", value, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdIn(List values) {
            addCriterion("outpatientId in", values, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdNotIn(List values) {
            addCriterion("outpatientId not in", values, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdBetween(Long value1, Long value2) {
            addCriterion("outpatientId between", value1, value2, "outpatientId");
            return this;
        }

        public Criteria andOutpatientIdNotBetween(Long value1, Long value2) {
            addCriterion("outpatientId not between", value1, value2, "outpatientId");
            return this;
        }

        /**
         * createTime takes Date operands; a range is usually built from GreaterThanOrEqualTo plus
         * LessThan, or from Between, and each such call adds its own entry.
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
         * EqualTo on a Date stores the Date object itself; how closely it must match is left to
         * whatever later evaluates the condition.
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

        public Criteria andCreateTimeBetween(Date value1, Date value2) {
            addCriterion("createTime between", value1, value2, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotBetween(Date value1, Date value2) {
            addCriterion("createTime not between", value1, value2, "createTime");
            return this;
        }

        /**
         * updTime is the last Date column and uses the same set of comparison, In and Between
         * methods as createTime.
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
         * An empty list throws with the message "Value list for updTime cannot be null or empty",
         * so no entry is added.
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
         * Stores {condition="updTime between", values=[value1, value2]} after checking that both
         * bounds are non-null.
         */
        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        /**
         * NotBetween records the same two-bound shape as Between, differing only in its "updTime
         * not between" condition text.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
