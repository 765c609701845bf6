/*
 * Carries one payment from the game through PayManager and the agent and back to the result
 * callback. It is a plain holder with no checks on any field.
 */
package unnamed;

import android.content.Context;

/**
 * One payment: what is bought, through which agent, and how it ended (payResult 0 success, 1
 * failure, 2 cancel, -2 not initialised).
 */
public class PayParams {
    private Context context;
    private int payId;
    private int payPrice;
    private String payDesc;
    /**
     * Starts at 1 for the first attempt; PayManager.onPayFinish compares it with the second-pay
     * count.
     */
    private int payTimes = 1;
    private PayAgent payAgent;
    /**
     * Defaults to 0, the success code, until the agent sets a result.
     */
    private int payResult;
    /**
     * The agent fills payCode, reason and reasonCode. PayTest expects code "360_002" and
     * reasonCode "0" for a paid item 2, and reason "unpaid" on a failed retry.
     */
    private String payCode;
    private String reason;
    private String reasonCode;

    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }
    public int getPayId() { return payId; }
    public void setPayId(int payId) { this.payId = payId; }
    public int getPayPrice() { return payPrice; }
    public void setPayPrice(int payPrice) { this.payPrice = payPrice; }
    public String getPayDesc() { return payDesc; }
    public void setPayDesc(String payDesc) { this.payDesc = payDesc; }
    public int getPayTimes() { return payTimes; }
    public void setPayTimes(int payTimes) { this.payTimes = payTimes; }
    public PayAgent getPayAgent() { return payAgent; }
    public void setPayAgent(PayAgent payAgent) { this.payAgent = payAgent; }
    public int getPayResult() { return payResult; }
    public void setPayResult(int payResult) { this.payResult = payResult; }
    public String getPayCode() { return payCode; }
    public void setPayCode(String payCode) { this.payCode = payCode; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getReasonCode() { return reasonCode; }
    public void setReasonCode(String reasonCode) { this.reasonCode = reasonCode; }
}
