// Stand-in for the in-app billing native's observer, which the store calls with each purchase's result.
package com.valnomex.places;

abstract class BillingObserver{
	public abstract void onPurchaseResult(int t_result,String t_itemId,int t_quantity,String t_userData);
}
