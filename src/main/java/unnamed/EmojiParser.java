/*
 * Turns bracketed emoji names in text, such as "[OK]", into inline images. EMOJI_MAP ties each
 * name to a drawable resource name, resolved at run time with getIdentifier. setEmojiText spans
 * every recognized name in a TextView, sizing images from its text size. insertDrawable puts one
 * emoji span at the cursor of an editable view. Names not in the map or without a drawable stay
 * plain text.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiParser {
    private static final  String TAG = EmojiParser.class.getSimpleName();
    /**
     * Fixed image size for insertDrawable; applyEmojiSpans uses it only to get a 4 dp margin added
     * to the text size.
     */
    private static final  int EMOJI_SIZE_DP = 25;
    
    /**
     * 表情正则表达式
     */
    private static final  Pattern EMOJI_PATTERN = Pattern.compile("\\[[\u4e00-\u9fa5NOK]*\\]", Pattern.CASE_INSENSITIVE);
    /**
     * 表情map
     */
    public static final  LinkedHashMap<String, String> EMOJI_MAP = new LinkedHashMap<String, String>();
    
    static {
    	// The LinkedHashMap keeps insertion order, so iterating it yields emoji_0 through
    	// emoji_104 in this order; lookups match keys with exact case.
    	EMOJI_MAP.put("[微笑]", "emoji_0");
    	EMOJI_MAP.put("[撇嘴]", "emoji_1");
    	EMOJI_MAP.put("[色]", "emoji_2");
    	EMOJI_MAP.put("[发呆]", "emoji_3");
    	EMOJI_MAP.put("[得意]", "emoji_4");
    	EMOJI_MAP.put("[流泪]", "emoji_5");
    	EMOJI_MAP.put("[害羞]", "emoji_6");
    	EMOJI_MAP.put("[闭嘴]", "emoji_7");
    	EMOJI_MAP.put("[睡]", "emoji_8");
    	EMOJI_MAP.put("[大哭]", "emoji_9");
    	EMOJI_MAP.put("[尴尬]", "emoji_10");
    	EMOJI_MAP.put("[发怒]", "emoji_11");
    	EMOJI_MAP.put("[调皮]", "emoji_12");
    	EMOJI_MAP.put("[呲牙]", "emoji_13");
    	EMOJI_MAP.put("[惊讶]", "emoji_14");
    	EMOJI_MAP.put("[难过]", "emoji_15");
    	EMOJI_MAP.put("[酷]", "emoji_16");
    	EMOJI_MAP.put("[冷汗]", "emoji_17");
    	EMOJI_MAP.put("[抓狂]", "emoji_18");
    	EMOJI_MAP.put("[吐]", "emoji_19");
    	EMOJI_MAP.put("[偷笑]", "emoji_20");
    	EMOJI_MAP.put("[愉快]", "emoji_21");
    	EMOJI_MAP.put("[白眼]", "emoji_22");
    	EMOJI_MAP.put("[傲慢]", "emoji_23");
    	EMOJI_MAP.put("[饥饿]", "emoji_24");
    	EMOJI_MAP.put("[困]", "emoji_25");
    	EMOJI_MAP.put("[惊恐]", "emoji_26");
    	EMOJI_MAP.put("[流汗]", "emoji_27");
    	EMOJI_MAP.put("[憨笑]", "emoji_28");
    	EMOJI_MAP.put("[悠闲]", "emoji_29");
    	EMOJI_MAP.put("[奋斗]", "emoji_30");
    	EMOJI_MAP.put("[咒骂]", "emoji_31");
    	EMOJI_MAP.put("[疑问]", "emoji_32");
    	EMOJI_MAP.put("[嘘]", "emoji_33");
    	EMOJI_MAP.put("[晕]", "emoji_34");
    	EMOJI_MAP.put("[疯了]", "emoji_35");
    	EMOJI_MAP.put("[衰]", "emoji_36");
    	EMOJI_MAP.put("[骷髅]", "emoji_37");
    	EMOJI_MAP.put("[敲打]", "emoji_38");
    	EMOJI_MAP.put("[再见]", "emoji_39");
    	EMOJI_MAP.put("[擦汗]", "emoji_40");
    	EMOJI_MAP.put("[抠鼻]", "emoji_41");
    	EMOJI_MAP.put("[鼓掌]", "emoji_42");
    	EMOJI_MAP.put("[糗大了]", "emoji_43");
    	EMOJI_MAP.put("[坏笑]", "emoji_44");
    	EMOJI_MAP.put("[左哼哼]", "emoji_45");
    	EMOJI_MAP.put("[右哼哼]", "emoji_46");
    	EMOJI_MAP.put("[哈欠]", "emoji_47");
    	EMOJI_MAP.put("[鄙视]", "emoji_48");
    	EMOJI_MAP.put("[委屈]", "emoji_49");
    	EMOJI_MAP.put("[快哭了]", "emoji_50");
    	EMOJI_MAP.put("[阴险]", "emoji_51");
    	EMOJI_MAP.put("[亲亲]", "emoji_52");
    	EMOJI_MAP.put("[吓]", "emoji_53");
    	EMOJI_MAP.put("[可怜]", "emoji_54");
    	EMOJI_MAP.put("[菜刀]", "emoji_55");
    	EMOJI_MAP.put("[西瓜]", "emoji_56");
    	EMOJI_MAP.put("[啤酒]", "emoji_57");
    	EMOJI_MAP.put("[篮球]", "emoji_58");
    	EMOJI_MAP.put("[乒乓]", "emoji_59");
    	EMOJI_MAP.put("[咖啡]", "emoji_60");
    	EMOJI_MAP.put("[饭]", "emoji_61");
    	EMOJI_MAP.put("[猪头]", "emoji_62");
    	EMOJI_MAP.put("[玫瑰]", "emoji_63");
    	EMOJI_MAP.put("[凋谢]", "emoji_64");
    	EMOJI_MAP.put("[嘴唇]", "emoji_65");
    	EMOJI_MAP.put("[爱心]", "emoji_66");
    	EMOJI_MAP.put("[心碎]", "emoji_67");
    	EMOJI_MAP.put("[蛋糕]", "emoji_68");
    	EMOJI_MAP.put("[闪电]", "emoji_69");
    	EMOJI_MAP.put("[炸弹]", "emoji_70");
    	EMOJI_MAP.put("[刀]", "emoji_71");
    	EMOJI_MAP.put("[足球]", "emoji_72");
    	EMOJI_MAP.put("[瓢虫]", "emoji_73");
    	EMOJI_MAP.put("[便便]", "emoji_74");
    	EMOJI_MAP.put("[月亮]", "emoji_75");
    	EMOJI_MAP.put("[太阳]", "emoji_76");
    	EMOJI_MAP.put("[礼物]", "emoji_77");
    	EMOJI_MAP.put("[拥抱]", "emoji_78");
    	EMOJI_MAP.put("[强]", "emoji_79");
    	EMOJI_MAP.put("[弱]", "emoji_80");
    	EMOJI_MAP.put("[握手]", "emoji_81");
    	EMOJI_MAP.put("[胜利]", "emoji_82");
    	EMOJI_MAP.put("[抱拳]", "emoji_83");
    	EMOJI_MAP.put("[勾引]", "emoji_84");
    	EMOJI_MAP.put("[拳头]", "emoji_85");
    	EMOJI_MAP.put("[差劲]", "emoji_86");
    	EMOJI_MAP.put("[爱你]", "emoji_87");
    	EMOJI_MAP.put("[NO]", "emoji_88");
    	EMOJI_MAP.put("[OK]", "emoji_89");
    	EMOJI_MAP.put("[爱情]", "emoji_90");
    	EMOJI_MAP.put("[飞吻]", "emoji_91");
    	EMOJI_MAP.put("[跳跳]", "emoji_92");
    	EMOJI_MAP.put("[发抖]", "emoji_93");
    	EMOJI_MAP.put("[怄火]", "emoji_94");
    	EMOJI_MAP.put("[转圈]", "emoji_95");
    	EMOJI_MAP.put("[磕头]", "emoji_96");
    	EMOJI_MAP.put("[回头]", "emoji_97");
    	EMOJI_MAP.put("[跳绳]", "emoji_98");
    	EMOJI_MAP.put("[挥手]", "emoji_99");
    	EMOJI_MAP.put("[激动]", "emoji_100");
    	EMOJI_MAP.put("[街舞]", "emoji_101");
    	EMOJI_MAP.put("[献吻]", "emoji_102");
    	EMOJI_MAP.put("[瑜伽]", "emoji_103");
    	EMOJI_MAP.put("[太极]", "emoji_104");

    }

    /**
     * 获取textview中内容
     * @param textView
     * @return
     */
    public static String getText(TextView textView) {
        // Returns plain text only; toString drops any spans.
        return textView.getText().toString();
    }

    /**
     * 解析表情
     * @param tv
     * @param content
     */
    public static void setEmojiText(TextView tv, String content) {
        // The result replaces the view's text. Failures while spanning are logged, and the text is
        // shown with whatever spans were set before the failure.
        tv.setText(buildSpannable(tv.getContext(), content,tv.getTextSize()));
    }

    /**
     * 在焦点开始处插入drawable
     */
    @SuppressWarnings("unused")
	public static void insertDrawable(TextView tv, String key, String emkey) {
        // Resolves the drawable by resource name, e.g. "emoji_89"; 0 means there is no such
        // drawable, and nothing is inserted.
        final int resId = tv.getContext().getResources().getIdentifier(emkey, "drawable", tv.getContext().getPackageName());
        if (resId == 0) {
            return;
        }
        Drawable drawable = tv.getContext().getResources().getDrawable(resId);
        if (drawable != null) {
            int size = dpToPx(tv.getContext(), EMOJI_SIZE_DP);
            drawable.setBounds(0, 0, size, size);
            // 替换为表情图片
            ImageSpan imageSpan = new ImageSpan(drawable);
            // The span covers the whole key, so the text underneath still holds the bracketed
            // name, and getText returns "[OK]" rather than an image.
            SpannableString spannable = new SpannableString(key);
            spannable.setSpan(imageSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = tv.getSelectionStart();
            // tv must hold editable text, such as an EditText.
            Editable editable = tv.getEditableText();
            // With no selection (-1), the emoji is appended at the end instead of being inserted.
            if (start < 0) {
                editable.append(spannable);
            } else {
                editable.insert(start, spannable);
            }
        }
    }

    /**
     * Converts a dp value to px value
     * @param context
     * @param dp
     * @return
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 1.5 is 37.5 +
        // 0.5 = 38 px, and at density 2.0 it is 50.5, truncated to 50.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Builds an emoji spannable
     */
    private static SpannableString buildSpannable(Context context,String text,float textSize) {
        // Exceptions from span building are caught here, so callers always get the text back.
        SpannableString spannable = new SpannableString(text);
        try {
            applyEmojiSpans(context, spannable, EMOJI_PATTERN, 0,textSize);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return spannable;
    }

    /**
     * Applies the emoji spans to the passed spanned string.
     * @param context
     * @param spannable
     * @param pattern
     * @param start
     * @throws SecurityException
     * @throws NoSuchFieldException
     * @throws NumberFormatException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    private static void applyEmojiSpans(Context context, SpannableString spannable, Pattern pattern, int start,float textSize) throws SecurityException,
    NoSuchFieldException, NumberFormatException, IllegalArgumentException,
    IllegalAccessException {
        // EMOJI_SIZE_DP - 21 is 4 dp, added to the text size in pixels; at density 2.0 with 28 px
        // text, each image is 8 + 28 = 36 px square.
        int emojiSize = dpToPx(context, EMOJI_SIZE_DP - 21) + (int)textSize;
        // The pattern accepts "[" and "]" around any run of CJK ideographs and the letters N, O
        // and K in either case. "[ok]" matches but is skipped, since map keys are exact case.
        Matcher matcher = pattern.matcher(spannable);
        String emojiText ;
        int end ;
        // Each call spans at most one recognized emoji, then recurses from its end and stops. Each
        // level builds a new matcher that scans from the beginning and skips matches before start.
        while (matcher.find()) {
            end = -1;
            emojiText = matcher.group();
            if(matcher.start()<start){// 跳过起始位置之前的匹配
                continue;
            }
            // An unknown name is skipped, and this loop goes on to the next match.
            if(!EMOJI_MAP.containsKey(emojiText)){//如果暂无表情包含
                continue;// 检索下一个
            }
            // 按名称取出drawable标识
            int resId = context.getResources().getIdentifier(EMOJI_MAP.get(emojiText), "drawable", context.getPackageName());
            if (resId == 0) {// 没有找到表情icon对应
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId);
            // end is set before the null check, so even without a drawable the scan moves past
            // this name.
            end = matcher.start() + emojiText.length();
            if(drawable != null) {
                drawable.setBounds(0, 0, emojiSize, emojiSize);
                ImageSpan imageSpan = new ImageSpan(drawable);
                SpannableString ss = new SpannableString(emojiText);
                spannable.setSpan(imageSpan, matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } 
            // When the emoji ends the text, nothing is left to scan. Example: in "ok [OK]!" the
            // match spans 3..7 and the length is 8, so one more pass starts at 7 and finds
            // nothing.
            if(end < spannable.length()){
                applyEmojiSpans(context, spannable, pattern, end,textSize);
            }
            // The recursive call handled everything after this match, so this level stops.
            break;
        }
    }
}
