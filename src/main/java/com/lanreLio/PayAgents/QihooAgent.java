/*
 * Connects the payment framework to the 360 SDK. init loads fee info, initializes SdkManager,
 * registers an exit-game callback and a second-pay callback, then reports init finished. pay looks
 * up a fee item by id and price, copies its code and description into the params, and forwards the
 * payment to SdkManager.doSdkPay. The SDK's success, failure and cancel callbacks become results
 * 0, 1 and 2 before onPayFinish. pay depends on init having completed; otherwise it finishes at
 * once with result -2.
 */
package com.lanreLio.PayAgents;

import android.app.Activity;

import unnamed.FeeInfo;
import unnamed.PayAgent;
import unnamed.PayManager;
import unnamed.PayParams;
import unnamed.SdkManager;

public class QihooAgent extends PayAgent {
    public static final int PAYTYPE = 103;
    public static final int PAYATTR = 3;
    private static final String TAG = "QihooAgent";

    /**
     * Gives the base class the name of the fee data file.
     */
    @Override
    public String getFeeInfoFileName(){
        return "feedata_360.xml";
    }

    @Override
    public int getPayType() {
        return PAYTYPE;
    }

    @Override
    public int getPayAttribute() {
        return PAYATTR;
    }

    @Override
    public boolean init(final Activity activity) {
        // Once the base class reports the agent initialized, later calls return true without
        // registering the callbacks again.
        if(isInited()){
            return true;
        }
        initFeeInfo(activity);
        SdkManager.getInstance().init(activity);
        // On an exit request, the SDK quit dialog is shown. Confirming uses the CM exit flow when
        // it is enabled and the normal confirm otherwise; cancelling does nothing.
        PayManager.getInstance().setOpenExitGameCallback(new Runnable() {
            @Override
            public void run() {
                SdkManager.getInstance().doSdkQuit(new SdkManager.ExitListener() {
                    @Override
                    public void onConfirmExit() {
                        if(PayManager.getInstance().isOpenCMExitGameCallback()) {
                            PayManager.getInstance().openCmExitGame();
                        } else {
                            PayManager.getInstance().onConfirmExitGame();
                        }
                    }
                    @Override
                    public void onCancelExit() {
                    }
                });
            }
        });
        PayManager.getInstance().setSecondPay(2);
        // The second-pay callback copies context, id, price and description into fresh params with
        // payTimes 2 and this agent. It then calls pay with the activity captured by init, so the
        // fee lookup runs again.
        PayManager.getInstance().setPaySecondCallback(new PayManager.PaySecondCallback() {
            @Override
            public void onPay(PayParams payParams) {
                PayParams secondParams = new PayParams();
                secondParams.setContext(payParams.getContext());
                secondParams.setPayId(payParams.getPayId());
                secondParams.setPayPrice(payParams.getPayPrice());
                secondParams.setPayDesc(payParams.getPayDesc());
                secondParams.setPayTimes(2);
                secondParams.setPayAgent(QihooAgent.this);
                pay(activity, secondParams);
            }
        });
        // Init is reported done only after the SDK and both callbacks are set up; every path
        // through init returns true.
        onInitFinish();
        return true;
    }

    @Override
    public void pay(Activity activity, final PayParams payParams) {
        // Without init, the payment ends with result -2 before any fee lookup or SDK call.
        if(!isInited()){
            payParams.setPayResult(-2);
            onPayFinish(payParams);
            return;
        }
        int payId = payParams.getPayId();
        int payPriceRMB = payParams.getPayPrice();
        // Both id and price must match a configured fee item; for example, a known id with a
        // different price yields null.
        FeeInfo.FeeItem feeItem = mFeeInfo.getFeeItem(payId, payPriceRMB);
        // If no fee item matches both id and price, nothing is charged and the payment finishes
        // as failed.
        if(feeItem==null){
            payParams.setPayResult(1);
            onPayFinish(payParams);
        }else{
            // The configured code and description overwrite the caller's values. The SDK receives
            // the id as text, so 5 becomes "5".
            String feeCode = feeItem.getCode();
            String payDesc = feeItem.getDesc();
            payParams.setPayCode(feeCode);
            payParams.setPayDesc(payDesc);
            SdkManager.getInstance().doSdkPay("" + payId, payDesc, payPriceRMB, new SdkManager.PayListener() {
                // Each SDK outcome stores its message, and its result type as text, in the params,
                // then calls onPayFinish once.
                @Override
                public void onPaySuccess( int resultType, String message ) {
                    payParams.setPayResult(0);
                    payParams.setReason(message);
                    payParams.setReasonCode(""+resultType);
                    onPayFinish( payParams );
                }
                @Override
                public void onPayFail( int resultType, String message ) {
                    payParams.setPayResult(1);
                    payParams.setReason(message);
                    payParams.setReasonCode(""+resultType);
                    onPayFinish( payParams );
                }

                @Override
                public void onPayCancel( int resultType, String message ) {
                    payParams.setPayResult(2);
                    payParams.setReason(message);
                    payParams.setReasonCode(""+resultType);
                    onPayFinish( payParams );
                }
            });
        }
    }
}
