// Stand-in for the in-app billing service: no store is reached and nothing is paid, so every purchase
// answers unpaid (1, cancelled); only a test's own call to approvePurchases makes it answer paid (0).
package com.valnomex.places;

class BillingManager{
	BillingObserver f_observer;
	java.util.List<String> f_skus;
	boolean f_approve=false;

	BillingManager(BillingObserver t_observer,String[] t_skus){
		f_observer=t_observer;
		f_skus=java.util.Arrays.asList(t_skus);
	}

	boolean isInAppBillingSupported(){
		return true;
	}

	// for tests only
	void approvePurchases(boolean t_approve){
		f_approve=t_approve;
	}

	void requestPurchase(String t_sku){
		if(!f_skus.contains(t_sku)){
			f_observer.onPurchaseResult(4,t_sku,0,"");
		}else if(f_approve){
			f_observer.onPurchaseResult(0,t_sku,1,"");
		}else{
			f_observer.onPurchaseResult(1,t_sku,0,"");
		}
	}
}
