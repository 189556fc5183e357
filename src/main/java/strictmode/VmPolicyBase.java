/*
 * Abstract class with no members of its own.
 */
package strictmode;

public abstract class VmPolicyBase {}
