/*
 * Builds a fixed table of seven request steps keyed 0 to 6, each created once here and shared by
 * whatever reads the processors array. This class only stores the steps; it applies none of them.
 */
package ads.request;

import android.util.SparseArray;

public class ProcessorRegistry {
    public final SparseArray<RequestStep> processors = new SparseArray<>(10);

    public ProcessorRegistry() {
        this.processors.put(0, new RequestIdProcessor());
        this.processors.put(1, new AdFormatStep());
        this.processors.put(2, new TransactionParamsStep());
        this.processors.put(3, new SignRequestStep());
        this.processors.put(4, new ExtraParamsEnabler());
        this.processors.put(5, new DeviceParamsEnabler());
        this.processors.put(6, new UserDataInterceptor());
    }
}
