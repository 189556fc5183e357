package http;

import com.sky.sea.base.BaseBackHandledFragment;

/**
 * Implemented by a screen that hosts back-handling fragments: the selected fragment registers itself
 * so that the screen's back key asks it first.
 */
public interface BackHandlerHost {
    void setSelectedFragment(BaseBackHandledFragment selectedFragment);
}
