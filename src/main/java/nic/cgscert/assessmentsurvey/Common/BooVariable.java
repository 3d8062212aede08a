/*
 * Holds three boolean flags and calls one optional ChangeListener after each setter, so a view can
 * react whenever the state changes.
 */
package nic.cgscert.assessmentsurvey.Common;

public class BooVariable {
    public interface ChangeListener {
        void onChange();
    }
    private boolean enabled_next = true;
    private boolean enabled_submit = false;
    private boolean boo = false;
    private ChangeListener listener;
    public boolean isNext() {
        return enabled_next;
    }
    /**
     * setNext always clears submit and setSubmit always clears next, so at most one is true after
     * either call; setNext(false) leaves both false.
     */
    public void setNext(boolean enabled_next) {
        this.enabled_next = enabled_next;
        this.enabled_submit = false;
        if (listener != null) listener.onChange();
    }
    public boolean isSubmit() {
        return enabled_submit;
    }
    public void setSubmit(boolean enabled_submit) {
        this.enabled_submit = enabled_submit;
        this.enabled_next = false;
        if (listener != null) listener.onChange();
    }
    public boolean isBoo() {
        return boo;
    }
    public void setBoo(boolean boo) {
        this.boo = boo;
        if (listener != null) listener.onChange();
    }
    public ChangeListener getListener() {
        return listener;
    }
    /**
     * Only one listener is kept; setting another replaces it, and null stops notifications.
     */
    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }
}
