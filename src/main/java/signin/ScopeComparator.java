package signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by comparing their scope URIs. INSTANCE is a shared, stateless comparator.
 */
public final class ScopeComparator implements Comparator<Scope> {
	public static final ScopeComparator INSTANCE = new ScopeComparator();

	@Override
	public final int compare(Scope scope1, Scope scope2) {
		Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
		return scope1.getScopeUri().compareTo(scope2.getScopeUri());
	}
}
