/*
 * Lists payment ways, each with a type, a label image URL and an enabled flag.
 */
package com.pl.happydate.model;

public class ChannelBean extends BaseBean {

	public PaymentWay ways[];

	public class PaymentWay {
		public int payment_type;
		public String label_url;
		public int payment_open; //是否启用
	}
}
