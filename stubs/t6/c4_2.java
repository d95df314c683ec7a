// Stands for androidx.media3.session.PlayerWrapper (minified as t6.c4_2): isCommandAvailable, setDeviceVolume, setDeviceMuted, increaseDeviceVolume, decreaseDeviceVolume (with and without flags), h() = isDeviceMuted. Only media3's volume runnable (t6.z3_2) calls it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public class c4_2 {
    public boolean isCommandAvailable(int command) {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void setDeviceVolume(int volume, int flags) {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void setDeviceVolume(int volume) {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void setDeviceMuted(boolean muted, int flags) {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void setDeviceMuted(boolean muted) {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void increaseDeviceVolume(int flags) {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void increaseDeviceVolume() {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void decreaseDeviceVolume(int flags) {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public void decreaseDeviceVolume() {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }

    public boolean h() {
        throw new UnsupportedOperationException("PlayerWrapper stand-in");
    }
}
