/*
 * Converts a pending sign-in Result by casting it to GoogleSignInResult and returning its IL1Iii()
 * value; the zbb constructor argument is not kept.
 */
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.zbb;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

public final class SignInAccountConverter implements PendingResultUtil.ResultConverter {
	public SignInAccountConverter(zbb owner) {}

	@Override
	public final Object convert(Result result) {
		return ((GoogleSignInResult) result).IL1Iii();
	}
}
