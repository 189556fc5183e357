/*
 * Forwards every click, whichever view fired it, to handleClick on a ClickTarget fixed at
 * construction; a null target fails at once in the constructor.
 */
package hsdp.prewarm;

import android.view.View;

import java.util.Objects;

public final class OnClickDelegate implements View.OnClickListener {
    public final ClickTarget owner;

    public OnClickDelegate(ClickTarget owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.handleClick();
    }
}
