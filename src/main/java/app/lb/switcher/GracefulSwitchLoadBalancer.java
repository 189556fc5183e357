/*
 * Lets a channel replace one gRPC load-balancing policy with another without a gap: the balancer
 * from the new factory waits as pending while the current one keeps serving, and it takes over
 * once it reports READY or once the current one leaves READY. delegate() forwards calls to the
 * pending balancer when there is one, so it receives addresses while it warms up. Each new
 * balancer reports through its own SwitchHelper, which is matched by identity against currentLb
 * and pendingLb.
 */
package app.lb.switcher;

import io.grpc.LoadBalancer;

import app.task.util.TaskDialogKeyUtil;

import io.grpc.ConnectivityState;
import io.grpc.Status;

public final class GracefulSwitchLoadBalancer extends ForwardingLoadBalancer {
    /**
     * Returning no result makes picks wait while a new policy connects, instead of failing them.
     */
    public static final SubchannelPicker bufferPicker = new SubchannelPicker() {
        @Override // io.grpc.LoadBalancer.SubchannelPicker
        public PickResult pickSubchannel(PickSubchannelArgs args) {
            return PickResult.withNoResult();
        }

        public String toString() {
            return "BUFFER_PICKER";
        }
    };
    public LoadBalancer.Factory currentBalancerFactory;
    public ConnectivityState currentState;
    public final Helper helper;
    /**
     * Fills an empty current or pending slot, so an identity check against it means "no balancer
     * here". Its shutdown does nothing, so shutting down an empty slot is harmless. Resolved
     * addresses that arrive before any switchTo are rejected.
     */
    public final LoadBalancer failLoadBalancer = new LoadBalancer() {

        @Override // io.grpc.LoadBalancer
        public void handleNameResolutionError(Status error) {
            GracefulSwitchLoadBalancer.this.helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new LoadBalancer.FixedResultPicker(PickResult.withError(error)));
        }

        @Override // io.grpc.LoadBalancer
        public void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
            throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
        }

        @Override // io.grpc.LoadBalancer
        public void shutdown() {
        }
    };
    public LoadBalancer currentLb = this.failLoadBalancer;
    public LoadBalancer pendingLb = this.failLoadBalancer;
    public LoadBalancer.Factory pendingBalancerFactory;
    /**
     * currentState and currentPicker hold the pending balancer's latest update, which
     * promotePending publishes.
     */
    public SubchannelPicker currentPicker;
    /**
     * Records whether the current balancer last reported READY; only then does a new balancer wait
     * as pending.
     */
    public boolean currentLbReady;

    public GracefulSwitchLoadBalancer(Helper helper) {
        this.helper = (Helper) TaskDialogKeyUtil.checkNotNull(helper, "helper");
    }

    @Override
    public LoadBalancer delegate() {
        if (this.pendingLb != this.failLoadBalancer) {
            return this.pendingLb;
        }
        return this.currentLb;
    }

    public void switchTo(LoadBalancer.Factory newBalancerFactory) {
        TaskDialogKeyUtil.checkNotNull(newBalancerFactory, "newBalancerFactory");
        // Switching to the factory that is already pending does nothing; any other factory first
        // discards the old pending balancer.
        if (!newBalancerFactory.equals(this.pendingBalancerFactory)) {
            this.pendingLb.shutdown();
            this.pendingLb = this.failLoadBalancer;
            this.pendingBalancerFactory = null;
            this.currentState = ConnectivityState.CONNECTING;
            this.currentPicker = bufferPicker;
            // Switching back to the current factory stops here and leaves the current balancer
            // with no pending rival.
            if (!newBalancerFactory.equals(this.currentBalancerFactory)) {
                class SwitchHelper extends ForwardingLoadBalancerHelper {
                    public LoadBalancer balancer;

                    @Override
                    public Helper delegate() {
                        return GracefulSwitchLoadBalancer.this.helper;
                    }

                    @Override // io.grpc.LoadBalancer.Helper
                    public void updateBalancingState(ConnectivityState newState, SubchannelPicker newPicker) {
                        // Updates from a balancer that is in neither slot are ignored. A pending
                        // balancer exists only while the current one is READY, which checkState
                        // asserts.
                        if (this.balancer == GracefulSwitchLoadBalancer.this.pendingLb) {
                            TaskDialogKeyUtil.checkState(GracefulSwitchLoadBalancer.this.currentLbReady, "there's pending lb while current lb has been out of READY");
                            GracefulSwitchLoadBalancer.this.currentState = newState;
                            GracefulSwitchLoadBalancer.this.currentPicker = newPicker;
                            if (newState == ConnectivityState.READY) {
                                GracefulSwitchLoadBalancer.this.promotePending();
                                return;
                            }
                            return;
                        }
                        if (this.balancer == GracefulSwitchLoadBalancer.this.currentLb) {
                            GracefulSwitchLoadBalancer.this.currentLbReady = newState == ConnectivityState.READY;
                            // If the current balancer leaves READY while one is pending, the
                            // pending one takes over at once with its last state and picker,
                            // without waiting for READY.
                            if (GracefulSwitchLoadBalancer.this.currentLbReady || GracefulSwitchLoadBalancer.this.pendingLb == GracefulSwitchLoadBalancer.this.failLoadBalancer) {
                                GracefulSwitchLoadBalancer.this.helper.updateBalancingState(newState, newPicker);
                            } else {
                                GracefulSwitchLoadBalancer.this.promotePending();
                            }
                        }
                    }
                }
                SwitchHelper switchHelper = new SwitchHelper();
                LoadBalancer lb = newBalancerFactory.newLoadBalancer(switchHelper);
                // Set only after construction, so any update sent from inside newLoadBalancer
                // matches neither slot and is dropped.
                switchHelper.balancer = lb;
                this.pendingLb = lb;
                this.pendingBalancerFactory = newBalancerFactory;
                // With no READY balancer to keep serving, the new one is promoted at once, and
                // CONNECTING with bufferPicker is published.
                if (!this.currentLbReady) {
                    promotePending();
                }
            }
        }
    }

    public final void promotePending() {
        // The new state and picker are published before the old balancer is shut down.
        this.helper.updateBalancingState(this.currentState, this.currentPicker);
        this.currentLb.shutdown();
        this.currentLb = this.pendingLb;
        this.currentBalancerFactory = this.pendingBalancerFactory;
        this.pendingLb = this.failLoadBalancer;
        this.pendingBalancerFactory = null;
    }

    @Override // io.grpc.LoadBalancer
    public void shutdown() {
        this.pendingLb.shutdown();
        this.currentLb.shutdown();
    }
}
