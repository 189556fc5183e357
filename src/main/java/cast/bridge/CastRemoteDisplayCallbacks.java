/*
 * A base class for remote display callbacks: all four overridden zzdr hooks throw
 * UnsupportedOperationException. A subclass must therefore override every hook it expects to be
 * called.
 */
package cast.bridge;

import android.view.Surface;

import com.google.android.gms.cast.zzae;
import com.google.android.gms.internal.cast.zzdr;

public abstract class CastRemoteDisplayCallbacks extends zzdr {
	public CastRemoteDisplayCallbacks(zzae origin) {
	}

	@Override
	public void zzb(int statusCode, int virtualDisplayId, Surface surface) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zzc() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zzf() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void zze(boolean performanceHintEnabled) {
		throw new UnsupportedOperationException();
	}
}
