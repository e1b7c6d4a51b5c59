/*
 * Callback that a status picker calls with the chosen status code.
 */
package listener;

/**
 * Told which proposal status tile was picked.
 */
public interface ProposalStatusListener {
    void onStatusSelected(int status);
}
