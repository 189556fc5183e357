/*
 * Converts an HTML string to styled text piece by piece. Each matched sized-font run is converted
 * on its own and wrapped in an absolute pixel size span. The text before, between and after the
 * runs is converted normally.
 */
package html;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The other version's HTML text: Html.fromHtml, plus the pixel text size of {@code <font size='Npx'>}
 * that Html.fromHtml leaves out.
 */
public class HtmlTextBuilder {

    /**
     * Matches only single-quoted sizes given in px. The lazy group with DOTALL stops at the first
     * closing font tag, even across line breaks.
     */
    private static final Pattern SIZED = Pattern.compile("<font size='(\\d+)px'>(.*?)</font>", Pattern.DOTALL);

    public CharSequence build(String html) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = SIZED.matcher(html);
        int last = 0;
        while (m.find()) {
            out.append(Html.fromHtml(html.substring(last, m.start()), Html.FROM_HTML_MODE_LEGACY));
            int start = out.length();
            out.append(Html.fromHtml(m.group(2), Html.FROM_HTML_MODE_LEGACY));
            out.setSpan(new AbsoluteSizeSpan(Integer.parseInt(m.group(1))), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        // Appends whatever follows the last match. With no match at all, the whole string goes
        // through Html.fromHtml once.
        out.append(Html.fromHtml(html.substring(last), Html.FROM_HTML_MODE_LEGACY));
        return out;
    }
}
