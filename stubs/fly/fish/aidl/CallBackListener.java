// Stand-in for the channel SDK's launch listener (outside code that can't be had here).
package fly.fish.aidl;

public interface CallBackListener {
    void callback(int code, boolean hasExitBox);
}
