/*
 * Holds per-option counts for four questions (pay, activities, work and effect, each with options
 * a to d) plus sum_a to sum_d, all as strings. Every field starts at "0", so a value the response
 * leaves out still reads as zero rather than null. The nested HttpMZPYDetailsBean wraps one such
 * bean as data and is the reply type MZPYDetailsActivity gives to DetailsCallback.
 */
package com.alnevia.dtech.mzpy;

import com.alnevia.base.BaseBean;
import com.alnevia.base.HttpBaseBean;

public class MZPYDetailsBean extends BaseBean {
    /**
     * Counts are strings, so callers must parse them before doing arithmetic; the "0" default
     * parses as zero when no value was filled in.
     */
    private String pay_a = "0";
    private String pay_b = "0";
    private String pay_c = "0";
    private String pay_d = "0";

    private String activities_a = "0";
    private String activities_b = "0";
    private String activities_c = "0";
    private String activities_d = "0";

    private String work_a = "0";
    private String work_b = "0";
    private String work_c = "0";
    private String work_d = "0";

    private String effect_a = "0";
    private String effect_b = "0";
    private String effect_c = "0";
    private String effect_d = "0";

    /**
     * The sums are stored as given and never computed from the per-question fields here; setting
     * pay_a leaves sum_a unchanged.
     */
    private String sum_a = "0";
    private String sum_b = "0";
    private String sum_c = "0";
    private String sum_d = "0";


    public String getPay_a() {
        return pay_a;
    }

    /**
     * The setters store whatever they are given, null included, which replaces the "0" default.
     */
    public void setPay_a(String pay_a) {
        this.pay_a = pay_a;
    }

    public String getActivities_d() {
        return activities_d;
    }

    public void setActivities_d(String activities_d) {
        this.activities_d = activities_d;
    }

    public String getActivities_c() {
        return activities_c;
    }

    public void setActivities_c(String activities_c) {
        this.activities_c = activities_c;
    }

    public String getActivities_b() {
        return activities_b;
    }

    public void setActivities_b(String activities_b) {
        this.activities_b = activities_b;
    }

    public String getActivities_a() {
        return activities_a;
    }

    public void setActivities_a(String activities_a) {
        this.activities_a = activities_a;
    }

    public String getPay_d() {
        return pay_d;
    }

    public void setPay_d(String pay_d) {
        this.pay_d = pay_d;
    }

    public String getPay_c() {
        return pay_c;
    }

    public void setPay_c(String pay_c) {
        this.pay_c = pay_c;
    }

    public String getPay_b() {
        return pay_b;
    }

    public void setPay_b(String pay_b) {
        this.pay_b = pay_b;
    }

    public String getSum_d() {
        return sum_d;
    }

    public void setSum_d(String sum_d) {
        this.sum_d = sum_d;
    }

    public String getWork_b() {
        return work_b;
    }

    public void setWork_b(String work_b) {
        this.work_b = work_b;
    }

    public String getWork_c() {
        return work_c;
    }

    public void setWork_c(String work_c) {
        this.work_c = work_c;
    }

    public String getWork_d() {
        return work_d;
    }

    public void setWork_d(String work_d) {
        this.work_d = work_d;
    }

    public String getEffect_a() {
        return effect_a;
    }

    public void setEffect_a(String effect_a) {
        this.effect_a = effect_a;
    }

    public String getEffect_b() {
        return effect_b;
    }

    public void setEffect_b(String effect_b) {
        this.effect_b = effect_b;
    }

    public String getEffect_c() {
        return effect_c;
    }

    public void setEffect_c(String effect_c) {
        this.effect_c = effect_c;
    }

    public String getEffect_d() {
        return effect_d;
    }

    public void setEffect_d(String effect_d) {
        this.effect_d = effect_d;
    }

    public String getSum_a() {
        return sum_a;
    }

    public void setSum_a(String sum_a) {
        this.sum_a = sum_a;
    }

    public String getSum_b() {
        return sum_b;
    }

    public void setSum_b(String sum_b) {
        this.sum_b = sum_b;
    }

    public String getSum_c() {
        return sum_c;
    }

    public void setSum_c(String sum_c) {
        this.sum_c = sum_c;
    }

    public String getWork_a() {
        return work_a;
    }

    public void setWork_a(String work_a) {
        this.work_a = work_a;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * MZPYDetailsBean instance.
     */
    public class HttpMZPYDetailsBean extends HttpBaseBean {
        /**
         * Null until it is filled in through setData or by parsing.
         */
        private MZPYDetailsBean data;

        public MZPYDetailsBean getData() {

            return data;
        }

        public void setData(MZPYDetailsBean data) {
            this.data = data;
        }
    }
}
