/*
 * Base for Binder client proxies that holds the remote IBinder, the interface descriptor and a
 * version. Callers get a request parcel already headed with the descriptor, write their arguments,
 * then send it with a method code as a synchronous transaction and read the returned reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxyBase implements IInterface {
    public final int interfaceVersion;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder impl, String iName, int version) {
        interfaceVersion = version;
        remote = impl;
        descriptor = iName;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The interface token is written first so the receiving side can check the descriptor before
     * it reads any arguments.
     */
    public Parcel createRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel createRequestHeader() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * data is recycled in every outcome and must not be used afterwards, while the caller owns the
     * reply and must recycle it. readException rethrows any exception the remote side wrote, and a
     * runtime failure recycles the reply before it propagates.
     */
    public Parcel transactForReply(Parcel data, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(methodId, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Same contract as transactForReply.
     */
    public Parcel transactForReplyAgain(Parcel data, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(methodId, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
