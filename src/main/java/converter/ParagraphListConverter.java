package converter;

import app.crypto.Base642;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.response.Paragraph;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Stores a chapter's paragraph list as JSON in the CHAPTER_BEAN table, and reads a chapter's
 * secret (Base64 text) as the key its paragraphContent is decrypted with.
 */
public class ParagraphListConverter implements PropertyConverter<List<Paragraph>, String> {

    /** The paragraph key carried by a chapter's secret; null when there is no secret. */
    public static String parseSecret(String secret) {
        if (secret == null || secret.isEmpty()) return null;
        return new String(Base642.decode(secret), Charset.forName("UTF-8"));
    }

    @Override
    public List<Paragraph> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) return null;
        return new Gson().fromJson(databaseValue, new TypeToken<List<Paragraph>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Paragraph> entityProperty) {
        return entityProperty == null ? null : new Gson().toJson(entityProperty);
    }
}
