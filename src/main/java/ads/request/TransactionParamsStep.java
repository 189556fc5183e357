/*
 * Request step that copies the transaction id and currency id options into the URL as ltid and
 * currency_id.
 */
package ads.request;

import app.util.StringUtils;

public class TransactionParamsStep implements RequestStep {
    public TransactionParamsStep() {
    }

    @Override
    public void apply(AdRequestBuilder options, HttpRequest request) {
        String transactionId = (String) options.getOption("TRANSACTION_ID");
        String currencyId = (String) options.getOption("CURRENCY_ID");
        // ltid is always added, so a missing transaction id is sent as an empty value, whereas an
        // empty currency id is left out.
        request.transport.addParam("ltid", transactionId);
        if (StringUtils.isNotEmpty(currencyId)) {
            request.transport.addParam("currency_id", currencyId);
        }
    }
}
