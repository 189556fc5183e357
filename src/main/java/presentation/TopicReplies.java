package presentation;

import http.ResponseParser;

/** The reply's message "flag|text": with flag 1 its text is for the user. */
final class TopicReplies {

    interface Shower {
        void show(String text);
    }

    private TopicReplies() {
    }

    static void showMessage(ResponseParser parser, Shower shower) {
        if (parser != null && parser.getMsg() != null) {
            String[] parts = parser.getMsg().split("\\|");
            if (parts.length > 1 && "1".equals(parts[0])) {
                shower.show(parts[1]);
            }
        }
    }
}
