/*
 * Binder interface with two calls. The nested stub checks the descriptor on incoming transactions,
 * then maps code 1 to isEmulator and code 2 to reportEmulator.
 */
package app.emulator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EmulatorCheck extends IInterface
{
    boolean isEmulator() throws RemoteException;

    void reportEmulator() throws RemoteException;

    public static abstract class EmulatorCheckStub extends Binder implements EmulatorCheck {

        public EmulatorCheckStub() {
            // Attaching the descriptor lets queryLocalInterface return this object directly to
            // same-process callers.
            attachInterface(this, "com.snail.antifake.IEmulatorCheck");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 校验描述符
            if (code >= 1 && code <= 0xffffff) {
                // INTERFACE_TRANSACTION lies outside this range, so descriptor queries skip the
                // token check.
                data.enforceInterface("com.snail.antifake.IEmulatorCheck");
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.snail.antifake.IEmulatorCheck");
                return true;
            }
            switch (code) {
                case 1:
                    boolean isEmulator = isEmulator();
                    reply.writeNoException();
                    // This is written after writeNoException, so a caller reads the exception
                    // header first and then treats a nonzero int as true.
                    reply.writeInt(isEmulator ? 1 : 0);
                    return true;
                case 2:
                    reportEmulator();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
