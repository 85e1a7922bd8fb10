/*
 * Stand-in for io.fabric.sdk.android.Kit (Fabric): the base class of the kits Fabric.with takes.
 */
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
