package signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * 对权限列表进行排序 ，按字符顺序升序排列
 */
public final class ScopeAscComparator implements Comparator<Scope> {

    @Override
    public final int compare(Scope scope1, Scope scope2) {
        // Ascending order on the scope URIs, the same ordering as ScopeComparator.
        return scope1.getScopeUri().compareTo(scope2.getScopeUri());
    }

}
