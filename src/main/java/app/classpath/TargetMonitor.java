/*
 * Cancel monitor whose only state is one target: setTarget and setOwner both overwrite it, begin
 * and done do nothing, and isCanceled reports true once that target is non-null.
 */
package app.classpath;

import org.greenrobot.eclipse.jdt.core.LlIlu4e28_2;
import org.greenrobot.eclipse.jdt.core.u4e28iIu4e28u4e28LLl_2;
import org.greenrobot.eclipse.jdt.core.u4e28u4e28_2;

/**
 * Monitor that reports cancellation once a target has been set.
 */
public class TargetMonitor implements CancelMonitor
{
	public LlIlu4e28_2 target = null;
	
	@Override
	public void setTarget( LlIlu4e28_2 target )
	{
		this.target = target;
	}
	
	@Override
	public void setOwner( LlIlu4e28_2 owner )
	{
		target = owner;
	}

	public LlIlu4e28_2 getTarget( )
	{
		return target;
	}
	
	@Override
	public void begin(u4e28u4e28_2 total) {
		
	}

	@Override
	public void done(u4e28iIu4e28u4e28LLl_2 status) {
	}

	@Override
	public boolean isCanceled() {
		// Setting the target back to null clears the cancellation.
		return target != null;
	}

}
