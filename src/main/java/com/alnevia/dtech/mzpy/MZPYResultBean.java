/*
 * A result-list row: the fields of MzpyBean plus four counts sum_a to sum_d shown as the A to D
 * totals. The counts are boxed Integers, so each stays null when Gson finds no value for it.
 */
package com.alnevia.dtech.mzpy;

public class MZPYResultBean extends MzpyBean {

	private Integer sum_a;
	private Integer sum_b;
	private Integer sum_c;
	private Integer sum_d;

	public Integer getSum_a() {
		return sum_a;
	}

	public void setSum_a(Integer sum_a) {
		this.sum_a = sum_a;
	}

	public Integer getSum_d() {
		return sum_d;
	}

	public void setSum_d(Integer sum_d) {
		this.sum_d = sum_d;
	}

	public Integer getSum_b() {
		return sum_b;
	}

	public void setSum_b(Integer sum_b) {
		this.sum_b = sum_b;
	}

	public Integer getSum_c() {
		return sum_c;
	}

	public void setSum_c(Integer sum_c) {
		this.sum_c = sum_c;
	}



}
