/*
 * Holds one playable audio item (an image string, a title, a description, a time string and a
 * media URL) together with a mutable play flag, and offers five static factories that each build
 * and return a new ArrayList of hard-coded items. The factories share no state. Every call creates
 * new lists and new AudioModel objects, so a play flag set on one returned list never shows up in
 * another list or in a later call. The five lists use the fields differently: only the music list
 * fills img and a "mm:ss" time. The letter and phrase lists leave img and time empty and put a
 * pronunciation or translation in des, and the spoken list puts a second block of text in time.
 * Callers switch the flag through setPlay and read it through isPlay() or the public field, which
 * are the same storage.
 */
package com.ixvetra.trans.rpdzeuw.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder. All six fields are public and can be reassigned from anywhere. No equals
 * or hashCode override appears here, so identity comparison from Object applies: two separately
 * built items with identical strings are not equal, and List.contains or indexOf only finds the
 * exact instance that was added.
 */
public class AudioModel {
    /**
     * Image address string. Only getMusicAudios fills it with a non-empty value; the other four
     * factories pass "" for every entry.
     */
    public String img;
    /**
     * Main text of the item. Depending on the factory it is a track name, a letter pair such as "A
     * a", a phrase, or a headline. It is kept exactly as written, including trailing spaces,
     * embedded \n escapes and mixed scripts.
     */
    public String title;
    /**
     * Secondary text. It is empty for every music entry, a bracketed pronunciation for letters, a
     * translation or reply for the phrase lists, and a body passage for the spoken list. Code
     * should not assume one meaning across lists.
     */
    public String des;
    /**
     * A zero-padded "mm:ss" duration only in the music list. It is empty in the letter and phrase
     * lists. In the spoken list it holds a further block of passage text, or is empty for one
     * entry, so parsing it as minutes and seconds only works for music items.
     */
    public String time;
    /**
     * Address of the audio. Each entry in every factory passes a non-empty value here, and it is
     * stored unchanged without any parsing or validation in this class.
     */
    public String url;
    /**
     * The initializer runs before the constructor body, and the constructor never assigns this
     * field, so each newly built item starts with false. Because the field is public, direct
     * writes and setPlay both change the same value.
     */
    public boolean isPlay = false;

    /**
     * Assigns the five strings in the order received, with no null checks, trimming or copying. A
     * null argument is simply stored as null. All five parameters are String, so swapping two
     * arguments in a call still compiles. Check the positional order (img, title, des, time, url)
     * when adding entries, since the compiler cannot catch a swap.
     */
    public AudioModel(String img, String title, String des, String time, String url) {
        this.img = img;
        this.title = title;
        this.des = des;
        this.time = time;
        this.url = url;
    }

    /**
     * Builds the music list: 17 entries, each with an image URL, a title, an empty des and a
     * "mm:ss" duration string. A new ArrayList is allocated on every call, so callers may add,
     * remove or reorder items without affecting later calls.
     */
    public static List<AudioModel> getMusicAudios() {
        // Items are appended in source order, so the index a caller sees is the position of the
        // add call below: index 0 is the first entry and index 16 the last of the 17.
        List<AudioModel> list = new ArrayList<>();
        // Pattern for every music entry: an image address first, then the title, an empty des, and
        // a duration whose minute and second parts are each padded to two digits. Because of that
        // padding, string order matches duration order while minutes stay below 100: "02:14" sorts
        // before "03:19", which sorts before "06:37".
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7756.jpg",
                "想いの寄り方は不均",
                "",
                "02:14",
                "http://m3.130v.com:9888/qyy_mp3/7757.mp3"));
        // Titles are not normalised. Some use half-width parentheses around a subtitle, as here,
        // and others use full-width ones, so any matching on title text has to use the exact
        // characters.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7883.jpg",
                "莫失莫忘(仙剑十年)",
                "",
                "03:19",
                "http://m3.130v.com:9888/qyy_mp3/7884.mp3"));
        // Read as minutes and seconds, "05:36" is 5×60+36 = 336 seconds. This class never performs
        // that conversion; the value stays a String.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7902.jpg",
                "对不起我爱你(夜色钢琴曲)",
                "",
                "05:36",
                "http://m3.130v.com:9888/qyy_mp3/7903.mp3"));
        // Titles mix languages across entries; this one is Latin script while earlier ones are
        // Chinese. Nothing here sorts or groups by language, so the list keeps the order of the
        // add calls.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7890.jpg",
                "Short Trip Home",
                "",
                "03:48",
                "http://m3.130v.com:9888/qyy_mp3/7891.mp3"));
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7900.jpg",
                "Right Here Waiting",
                "",
                "04:33",
                "http://m3.130v.com:9888/qyy_mp3/7901.mp3"));
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7571.jpg",
                "Childhood Remembered",
                "",
                "04:30",
                "http://m3.130v.com:9888/qyy_mp3/7572.mp3"));
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7561.jpg",
                "Moon Light",
                "",
                "03:04",
                "http://m3.130v.com:9888/qyy_mp3/7562.mp3"));
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7422.jpg",
                "Electric Romeo",
                "",
                "02:27",
                "http://m3.130v.com:9888/qyy_mp3/7423.mp3"));
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7361.jpg",
                "Dream Chasers",
                "",
                "03:15",
                "http://m3.130v.com:9888/qyy_mp3/7362.mp3"));
        // One title can hold Latin and Chinese text together. It stays a single String, so any
        // length check counts the characters of both scripts as one value.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/8206.jpg",
                "Victory 胜利(震撼心灵的气势音乐)",
                "",
                "05:20",
                "http://m3.130v.com:9888/qyy_mp3/8207.mp3"));
        // The image address in this entry has a different form from the others, with a long
        // percent-encoded query string. It is stored verbatim; no part of it is decoded or split
        // here.
        list.add(new AudioModel(
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fy.qq.com%2Fmusic%2Fphoto_new%2FT002R300x300M0000018jxBK1jNHNg_1.jpg%3Fmax_age%3D2592000&refer=http%3A%2F%2Fy.qq.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1647747239&t=d91aaf9504d56753d25fc496025e1860",
                "Awake 气势(心灵的震撼与宁静的旋律)",
                "",
                "03:00",
                "http://m3.130v.com:9888/qyy_mp3/8153.mp3"));
        // Each entry keeps des as "" even where a title carries a translation in parentheses. The
        // translation lives only inside title, never in des.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/8101.jpg",
                "泪花(Tears)",
                "",
                "03:50",
                "http://m3.130v.com:9888/qyy_mp3/8102.mp3"));
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/8103.jpg",
                "Your Smile(你的笑颜)",
                "",
                "02:52",
                "http://m3.130v.com:9888/qyy_mp3/8104.mp3"));
        // Durations are independent strings with no running total. If a caller needed a sum, it
        // would have to convert each one, e.g. "03:27" is 207 seconds.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/8061.jpg",
                "Adventure Time(探险时光)",
                "",
                "03:27",
                "http://m3.130v.com:9888/qyy_mp3/8062.mp3"));
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7981.jpg",
                "印度之花 Blossoms From India",
                "",
                "04:40",
                "http://m3.130v.com:9888/qyy_mp3/7982.mp3"));
        // This is the longest of the 17 durations: "06:37" is 6×60+37 = 397 seconds, against 134
        // seconds for "02:14" at index 0.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7983.jpg",
                "星月之舞(Dance Of Stars And The Moon)",
                "",
                "06:37",
                "http://m3.130v.com:9888/qyy_mp3/7984.mp3"));
        // The final music entry, at index 16. Its title uses full-width parentheses for the first
        // subtitle and half-width ones for the second, which again shows that titles are stored
        // exactly as written.
        list.add(new AudioModel(
                "http://www.999ttt.com/tp/7754.jpg",
                "我说是（婚礼版）(I SAY YES(wedding version))",
                "",
                "02:21",
                "http://m3.130v.com:9888/qyy_mp3/7755.mp3"));
        // The caller gets the only reference to this new list and may add, remove or reorder items
        // without touching the data of any other call.
        return list;
    }

    /**
     * Builds 30 entries: the 26 letters A to Z in alphabetical order, then Ä, Ö, Ü and ß. For A to
     * Z the index is the letter minus 'A', so 'D' gives 3 and 'Z' gives 25; the four extra entries
     * sit at indices 26 to 29. Every entry has an empty img and time, a title with the upper and
     * lower case forms separated by one space, and a bracketed pronunciation in des.
     */
    public static List<AudioModel> getLetterAudios() {
        // A new list per call, as in the other factories, so no letter item is shared between two
        // returned lists.
        List<AudioModel> list = new ArrayList<>();
        // Pattern for all letter entries: img "", title "X x", des "[...]", time "", then the
        // audio address. The title format is fixed, so the first character of title is the capital
        // letter for the 29 pair entries; only ß differs.
        list.add(new AudioModel(
                "",
                "A a",
                "[a:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/a23.mp3"));
        list.add(new AudioModel(
                "",
                "B b",
                "[be:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/b94.mp3"));
        list.add(new AudioModel(
                "",
                "C c",
                "[tse:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/c18.mp3"));
        list.add(new AudioModel(
                "",
                "D d",
                "[de:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/d50.mp3"));
        list.add(new AudioModel(
                "",
                "E e",
                "[e:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/e69.mp3"));
        list.add(new AudioModel(
                "",
                "F f",
                "[εf]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/f98.mp3"));
        list.add(new AudioModel(
                "",
                "G g",
                "[ge:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/g93.mp3"));
        list.add(new AudioModel(
                "",
                "H h",
                "[ha:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/h29.mp3"));
        list.add(new AudioModel(
                "",
                "I i",
                "[I:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/i13.mp3"));
        // The des brackets here and in later entries contain non-ASCII symbols. They only come out
        // as written if the source is compiled with the same character encoding it was saved in;
        // otherwise javac reads different characters into these literals.
        list.add(new AudioModel(
                "",
                "J j",
                "[jɔt]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/j26.mp3"));
        list.add(new AudioModel(
                "",
                "K k",
                "[ka:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/k80.mp3"));
        list.add(new AudioModel(
                "",
                "L l",
                "[εl]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/l32.mp3"));
        list.add(new AudioModel(
                "",
                "M m",
                "[εm]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/m90.mp3"));
        list.add(new AudioModel(
                "",
                "N n",
                "[εn]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/n53.mp3"));
        list.add(new AudioModel(
                "",
                "O o",
                "[o:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/o38.mp3"));
        list.add(new AudioModel(
                "",
                "P p",
                "[pe:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/p18.mp3"));
        list.add(new AudioModel(
                "",
                "Q q",
                "[ku:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/q95.mp3"));
        list.add(new AudioModel(
                "",
                "R r",
                "[εr]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/r89.mp3"));
        list.add(new AudioModel(
                "",
                "S s",
                "[εs]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/s60.mp3"));
        list.add(new AudioModel(
                "",
                "T t",
                "[te:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/t72.mp3"));
        list.add(new AudioModel(
                "",
                "U u",
                "[u:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/u39.mp3"));
        // des is copied unchanged from the literal and has no fixed pattern across entries, so it
        // cannot be derived from the letter in title.
        list.add(new AudioModel(
                "",
                "V v",
                "[fao]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/v30.mp3"));
        list.add(new AudioModel(
                "",
                "W w",
                "[ve:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/w54.mp3"));
        list.add(new AudioModel(
                "",
                "X x",
                "[iks]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/x20.mp3"));
        list.add(new AudioModel(
                "",
                "Y y",
                "[ypsilɔn]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/y10.mp3"));
        list.add(new AudioModel(
                "",
                "Z z",
                "[tsεt]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/z20.mp3"));
        // First of the umlaut entries, at index 26, placed after Z rather than next to the base
        // vowel. Code that indexes letters as c - 'A' must treat indices 26 to 29 separately.
        list.add(new AudioModel(
                "",
                "Ä ä",
                "[ε:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/ae88.mp3"));
        list.add(new AudioModel(
                "",
                "Ö ö",
                "[ø:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/oe38.mp3"));
        // Index 28. Like the other umlaut entries it keeps the "upper lower" title form with one
        // space between the two characters.
        list.add(new AudioModel(
                "",
                "Ü ü",
                "[y:]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/ue84.mp3"));
        // The only entry whose title is a single character, not an upper and lower case pair. Its
        // des is written as two string constants joined with +. The compiler folds them into one
        // literal with nothing inserted between the parts, so the stored value is one unbroken
        // string.
        list.add(new AudioModel(
                "",
                "ß",
                "[‘εsts" +
                        "εt]",
                "",
                "https://f1.w.hjfile.cn/doc/201106/ss52.mp3"));
        // Returns 30 items in the order above.
        return list;
    }

    /**
     * Builds 32 phrase entries. Each has an Italian phrase in title and its Chinese meaning in
     * des, with img and time left empty. The order follows the add calls rather than any
     * alphabetical or thematic sort, and every call returns a new list whose items all start with
     * isPlay false.
     */
    public static List<AudioModel> getItalianPhraseAudios() {
        List<AudioModel> list = new ArrayList<>();
        // Pattern for the Italian entries: img "", the phrase, its translation, time "", and the
        // audio address. Items are plain value carriers, so the title and des of one entry are
        // tied only by their position in the same constructor call.
        list.add(new AudioModel(
                "",
                "Ti voglio bene!",
                "我喜欢你",
                "",
                "https://n1audio.hjfile.cn/hj-mh/2019/11/13/bd78f5526d57d986604f9749e21e1761.mp3"));
        // A title can hold more than one phrase, separated by "/" and ",", as here. It is still a
        // single entry with a single audio address.
        list.add(new AudioModel(
                "",
                "Buongiorno/Buondì, Buonasera",
                "你好",
                "",
                "https://n1audio.hjfile.cn/mh/2019/11/25/a4ef3f1cd65ba8620df113f35426db00.mp3"));
        list.add(new AudioModel(
                "",
                "Vado e vengo.",
                "我去去就来。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/29/c989095a16461a3760d60accaeb26a14.mp3"));
        list.add(new AudioModel(
                "",
                "Come va il lavoro?",
                "工作进展如何？",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/29/1dc19374467225de5cc7ba773998ea0b.mp3"));
        list.add(new AudioModel(
                "",
                "E' finita.",
                "完蛋了。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/29/3d797b2142f3ed64fa8850bfc33009e0.mp3"));
        // Titles keep their original capitalisation and punctuation. This one starts with a
        // lowercase "è", so code that assumes a capital first letter will not find it.
        list.add(new AudioModel(
                "",
                "è una gran testa.",
                "真是个天才。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/28/0b9c0069f8dbe95bc326110d77f2b99b.mp3"));
        list.add(new AudioModel(
                "",
                "Mi gira la testa.",
                "我头晕。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/27/6ad5ae0551d15480bcd98e117b09f6b5.mp3"));
        list.add(new AudioModel(
                "",
                "Basta.",
                "够了！",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/26/6e30258e8f32c7df846fdc6825d01400.mp3"));
        list.add(new AudioModel(
                "",
                "Addio.",
                "永别了。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/25/065abe2d58a7e872276af58a72cc7175.mp3"));
        list.add(new AudioModel(
                "",
                "è ora di alzarsi.",
                "该起床了。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/23/0648d3b1d08db3de0f9229d92bcf7196.mp3"));
        list.add(new AudioModel(
                "",
                "Sono nei guai.",
                "我有麻烦了。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/17/8a2da5d7e4a6efe140782188bd8da54f.mp3"));
        list.add(new AudioModel(
                "",
                "Come vuoi?",
                "你想怎样？",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/18/f2a68db7e96552f6d424236af5fc67af.mp3"));
        list.add(new AudioModel(
                "",
                "Eccomi qui.",
                "我在这儿。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/16/1541f9741483abccf1ffdae84a82d9cf.mp3"));
        list.add(new AudioModel(
                "",
                "Lasciarlo perdere.",
                "别在意它。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/15/cf920dd162d7d8a3104515910c11f418.mp3"));
        list.add(new AudioModel(
                "",
                "Che stupido.",
                "真愚蠢。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/14/8521dbc6eb6a7ff66c2b666ff8c83dc2.mp3"));
        list.add(new AudioModel(
                "",
                "Che peccato.",
                "真可惜。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/11/58a1bfad8598792eb1fbb4ce9a38ddca.mp3"));
        list.add(new AudioModel(
                "",
                "Detto fatto.",
                "说到做到。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/07/e1aca6f63809ee4f3c2aaed2adc63179.mp3"));
        // Punctuation inside title varies from entry to entry ("!", "?", "."), and nothing strips
        // it. A lookup by phrase text has to include the final mark exactly.
        list.add(new AudioModel(
                "",
                "Mamma mia!",
                "我的天呢！",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/06/09b9725d66b93cda02f49b45a3e6f285.mp3"));
        list.add(new AudioModel(
                "",
                "Permesso?",
                "可以进来吗？",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/02/53126eaabc4e38905651937728334f70.mp3"));
        list.add(new AudioModel(
                "",
                "Guarda alla tua salute.",
                "注意身体。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/06/01/ac2a28ada65a277ad4c926d0868d6480.mp3"));
        list.add(new AudioModel(
                "",
                "A diavolo.",
                "见鬼去吧。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/20/321eb72ebaf3d0307f727d166314d0a2.mp3"));
        list.add(new AudioModel(
                "",
                "Non mentire.",
                "不要说谎。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/18/cf621b4bef171e3e3602a4bc716cd978.mp3"));
        list.add(new AudioModel(
                "",
                "Aiuto.",
                "救命啊。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/21/2e55b7b0dbc937c7f0eff8c0949bd345.mp3"));
        list.add(new AudioModel(
                "",
                "Questo è il mio ragazzo.",
                "这是我的男朋友。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/22/26e9caf233d10c0cccb5d26297a5ddea.mp3"));
        list.add(new AudioModel(
                "",
                "Lui sì che può.",
                "他有办法。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/22/acc1d7e33c0eed36d25dc45ed4b90254.mp3"));
        // Another title that begins in lowercase. Together with the entry above it, this shows
        // that no capitalisation is applied when items are built.
        list.add(new AudioModel(
                "",
                "non ne posso più.",
                "我忍受不了了。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/21/a87d042f047c41a594580999eded0554.mp3"));
        list.add(new AudioModel(
                "",
                "Sei molto gentile.",
                "你太热情了。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/21/d2b691d49891fe28c1238fe62e46ef4c.mp3"));
        list.add(new AudioModel(
                "",
                "Che bella giornata.",
                "多好的天气。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/20/ad5018fbcab95fd747d3531380d83703.mp3"));
        list.add(new AudioModel(
                "",
                "E' un affare serio.",
                "这是一件严肃的事。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/17/acbcdd04159a26bc18f698d92322326c.mp3"));
        // The final mark is a full-width "！" rather than "!". A comparison against the half-width
        // form with String.equals returns false.
        list.add(new AudioModel(
                "",
                "Come siete bambini！",
                "你们太天真了！",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/14/9338f0056905d9258b5b09c35825ce76.mp3"));
        list.add(new AudioModel(
                "",
                "Mi sono spiegato?",
                "懂我的意思了吗？",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/08/30b885d125862b699408780773f53aaf.mp3"));
        // Last Italian entry, at index 31.
        list.add(new AudioModel(
                "",
                "Ho molta fretta.",
                "我有急事。",
                "",
                "http://n1audio.hjfile.cn/mh/2017/05/06/007c9d97cb387f371b978ed0ec06f1e3.mp3"));
        // Returns 32 items; their indices match the add order above.
        return list;
    }

    /**
     * Builds 34 entries with empty img and time. Most hold a Spanish phrase in title and a Chinese
     * meaning in des, but several don't fit that split. Some titles mix Chinese and Spanish, some
     * entries hold a question in title and its answer in des, and some contain dialogue dashes and
     * \n breaks. Don't assume des is always a translation of title.
     */
    public static List<AudioModel> getSpanishPhraseAudios() {
        List<AudioModel> list = new ArrayList<>();
        // Pattern for the plain Spanish entries, matching the Italian list: img "", phrase,
        // translation, time "", and the audio address.
        list.add(new AudioModel(
                "",
                "Estoy a favor.",
                "我赞成。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/10/24/a16f488a1bd8311a717dbe0968e6cc41.mp3"));
        // Here title holds the question in Chinese followed by Spanish, and des holds the answer
        // in both languages. A display that treats des as a translation of title shows a reply
        // instead.
        list.add(new AudioModel(
                "",
                "今天天气如何？¿Qué tiempo hace hoy?",
                "今天天气很热。Hoy hace mucho calor.",
                "",
                "https://n1audio.hjfile.cn/mh/2018/01/09/78bec5c4cd8a20424de166592602f5d2.mp3"));
        list.add(new AudioModel(
                "",
                "¿Podrías hablar un poco despacio?, por favor.",
                "你能说得慢点吗？",
                "",
                "https://n1audio.hjfile.cn/mh/2018/01/09/05b764467a68b08d3f6e56fb528af876.mp3"));
        // The title contains two spaces and then two \n escapes, so it spans several lines once
        // printed. Whitespace is kept as written, which affects both display height and any
        // equality test.
        list.add(new AudioModel(
                "",
                "-¿Dónde está el baño?  \n\n——洗手间在哪里？",
                "-Por allí. ——在那里。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/01/09/007657da180b197f63e95b82374c49bb.mp3"));
        list.add(new AudioModel(
                "",
                "¡Qué rico está este jamón!",
                "这个火腿真好吃！",
                "",
                "https://n1other.hjfile.cn/mh/2018/01/09/ca24ac986038c588e1ec56dff2419db4"));
        list.add(new AudioModel(
                "",
                "¿Podría hacerme un favor?",
                "您可以帮我个忙么?",
                "",
                "https://n1audio.hjfile.cn/mh/2018/01/29/44dc4955e316b9a8e5c5c854e1271a52.mp3"));
        list.add(new AudioModel(
                "",
                "¿En qué puedo ayudarle?",
                "我有什么可以帮您的吗?",
                "",
                "https://n1audio.hjfile.cn/mh/2018/01/29/df5421b776dde630ae75584909e26476.mp3"));
        // Both fields start with a dash and hold a question and its answer in the same mixed form
        // as the entry at index 3. The question is in title and the reply in des.
        list.add(new AudioModel(
                "",
                "-¿Cómo te llamas?-你叫什么名字？",
                "-Me llamo... -我的名字是...",
                "",
                "https://n1audio.hjfile.cn/mh/2018/01/09/0d877a404a7ea135f8d1d9c5df2da9c1.mp3"));
        list.add(new AudioModel(
                "",
                "¿Cómo fue tu día?",
                "你今天过得怎样？",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/02/7d433eb79ef790d90ee3c1c6bf27f6f9.mp3"));
        list.add(new AudioModel(
                "",
                "¿Quién es tu favorito cantante/banda?",
                "你最喜欢的歌手/乐队是谁？",
                "",
                "https://n1audio.hjfile.cn/mh/2018/01/24/15120bca0167ad6096d402e8a0291b6c.mp3"));
        list.add(new AudioModel(
                "",
                "¡No me digas!",
                "逗我玩儿的吧！",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/05/dfe125d728f544bd962c23069db3b8ef.mp3"));
        // A full-width comma "，" sits inside Spanish text. The strings are not normalised, so
        // searches for the half-width comma will not match this entry.
        list.add(new AudioModel(
                "",
                "Perdón，pero no hablo bien español.",
                "对不起，我的西班牙语不好。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/06/05da24d12e5620c636d7fff3944409f8.mp3"));
        // Both title and des contain \n, and des has two spaces after its line break. These
        // characters are part of the stored value and count toward length and equality.
        list.add(new AudioModel(
                "",
                "——¿Estás ocupado? \n你很忙吗？",
                "——Sí, estoy ocupado.\n  是的，我很忙。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/09/8d3ce40255eb53dad8814ebbf6da8439.mp3"));
        list.add(new AudioModel(
                "",
                "¡Feliz Día de San Valentín!",
                "情人节快乐！",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/14/ff8e32f7c359ab2c80ce237e24e910f0.mp3"));
        // The title ends with a trailing space. String.equals against the same text without that
        // space returns false, so any lookup by title has to keep it or trim both sides.
        list.add(new AudioModel(
                "",
                "¿Qué te gusta hacer en tu tiempo libre? ",
                "你有空的时候喜欢干什么？",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/18/40c357754b985546df252fe5d77e60bc.mp3"));
        list.add(new AudioModel(
                "",
                "¿Cuál es tu número de télefono?",
                "你的电话号码是多少？",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/20/50517f6dc4b8e13e8b9c32477c400d8a.mp3"));
        // Another title with a trailing space, like the one at index 14. Trailing spaces appear in
        // several entries of this list, not only one.
        list.add(new AudioModel(
                "",
                "¿Dónde está este lugar? Estoy perdido. ",
                "这个地方在哪里？我迷路了。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/22/12558254e928ebdda47f4de11cbe4e46.mp3"));
        list.add(new AudioModel(
                "",
                "——¿Estás libre? \n你有空吗？",
                "——Sí, estoy libre. \n是的，我有空。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/24/ab6c106a163bcef8336d44fe70589ed3.mp3"));
        list.add(new AudioModel(
                "",
                "Estoy muy preocupado.",
                "我非常担心。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/26/c392751ef2ee93a524243457d6d4c26b.mp3"));
        // Title and des each begin with "——", the double dash used for dialogue lines, and hold
        // the Spanish and Chinese forms of the same line.
        list.add(new AudioModel(
                "",
                "——¿Qué estás haciendo?",
                "——你在干嘛？",
                "",
                "https://n1audio.hjfile.cn/mh/2018/02/27/008bcdfb4ca59c12b6c6e45454ce74d3.mp3"));
        list.add(new AudioModel(
                "",
                "¡Feliz cumpleaños!",
                "生日快乐！",
                "",
                "https://n1audio.hjfile.cn/mh/2018/03/01/5bac284a552cc7245cdf7211bbe7f59f.mp3"));
        list.add(new AudioModel(
                "",
                "Tengo hambre.",
                "我饿了",
                "",
                "https://n1audio.hjfile.cn/mh/2017/10/24/80648fa8afcdd032db1faac6b9647ab0.mp3"));
        // This title also ends with a space. Its des uses a comma to join two short meanings into
        // one string.
        list.add(new AudioModel(
                "",
                "Hasta pronto. ",
                "再见，一会见",
                "",
                "https://f1.w.hjfile.cn/doc/201510/hasta pronto 3"));
        list.add(new AudioModel(
                "",
                "Miles de gracias.",
                "万分感谢！",
                "",
                "https://f1.w.hjfile.cn/doc/201307/万分感谢3"));
        list.add(new AudioModel(
                "",
                "Vamos a comer. ",
                "我们去吃东西吧。",
                "",
                "https://n1audio.hjfile.cn/mh/2017/10/24/5b09400746ec49e89f4a2dca734eb7b5.mp3"));
        list.add(new AudioModel(
                "",
                "Me han robado la cartera.",
                "我的钱包被偷了。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/03/28/b2728da6092f7500cb85e10239e89728.mp3"));
        list.add(new AudioModel(
                "",
                "Yo te lo dije.",
                "我早和你说了。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/07/19/950af22977b9781d119420eef03b5eca.mp3"));
        list.add(new AudioModel(
                "",
                "No se puede aparcar aquí.",
                "不可以在这里停车。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/07/19/a78a4597c447e91f40eb1116b2eef345.mp3"));
        list.add(new AudioModel(
                "",
                "¿Podría decirlo más despacio?",
                "您能说得慢一些吗？",
                "",
                "https://n1audio.hjfile.cn/mh/2018/07/19/e750bc0cc2e6d51b9a896d619b202745.mp3"));
        list.add(new AudioModel(
                "",
                "Ahora me acuerdo.",
                "现在我记起来了。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/07/30/2189e558c1623b1857d83d1d6145dba3.mp3"));
        list.add(new AudioModel(
                "",
                "No entiendo lo que quieres decir.",
                "我不明白你要说的。",
                "",
                "https://n1audio.hjfile.cn/qa/2018/09/04/c20ff0cda1d0d21b738cc38b95bb6008.mp3"));
        list.add(new AudioModel(
                "",
                "Pareces muy joven.",
                "你看上去很年轻。",
                "",
                "https://n1audio.hjfile.cn/qa/2018/09/04/c2890a3871153f6f6b3ae964e0be6a4d.mp3"));
        list.add(new AudioModel(
                "",
                "Espero tu llamada.",
                "我等你电话。",
                "",
                "https://n1audio.hjfile.cn/mh/2018/10/24/903f5ca20fd8e070e9c447da61038421.mp3"));
        // Last Spanish entry, at index 33.
        list.add(new AudioModel(
                "",
                "¿Me permite el documento de identidad?",
                "能看一下你的身份证吗？",
                "",
                "https://n1audio.hjfile.cn/qa/2018/09/04/bb25b4d13d13e46a8e62dc49bfedc5e2.mp3"));
        // Returns 34 items in add order.
        return list;
    }

    /**
     * Builds reading passages with an empty img. The first nine entries have a Chinese headline as
     * title and the last five a German title. des carries the first part of the passage and the
     * fourth argument, which lands in the time field, carries the next part. That means time holds
     * text, not a duration, for every entry here but one. The text uses \n and "\n \n" (newline,
     * space, newline) as line and paragraph breaks.
     */
    public static List<AudioModel> getSpokenAudio() {
        // A new list per call, like every other factory here.
        List<AudioModel> list = new ArrayList<>();
        // des holds the German passage and time holds a Chinese rendering of the same text. Both
        // use "\n \n" between paragraphs, so a splitter on a bare "\n\n" will not find these
        // breaks.
        list.add(new AudioModel(
                "",
                "都是咖啡杯惹的祸！",
                "Viele Menschen trinken gerne Kaffee. Sie kaufen sich oft einen Kaffee auf dem Weg zur Arbeit. Sie bekommen den Kaffee in einem Becher. Der Becher ist aus Pappe oder Plastik. Umwelt-Schützer sagen: Das macht zu viel Müll. In Deutschland gibt es eine Umwelt-Organisation. Sie heißt \"Deutsche Umwelt-Hilfe\". Sie sagt: Die Deutschen kaufen zu viele Becher, die sie nur einmal benutzen. Dazu sagt man \"Ein-Weg-Becher\". Die Umwelt-Hilfe sagt: Man braucht viel Holz, Wasser und Plastik, um diese Becher zu machen. Und viel Energie. Sie sagen: Das muss nicht sein. Das ist Verschwendung.\n \nDarum fordern sie: Die Ein-Weg-Becher müssen viel teurer werden. Jeder Becher soll 20 Cent kosten. Dann kaufen die Menschen die Becher nicht mehr. Die Umwelt-Schützer sagen auch: Die Kaffee-Geschäfte sollen Becher nehmen, die man mehrere Male benutzen kann. Sie heißen Mehr-Weg-Becher. Die Umwelt-Hilfe sagt: Am besten ist es, wenn jeder Kunde seinen eigenen Becher mitbringt. Dann gibt es viel weniger Müll. Das wäre gut für die Umwelt.",
                "许多人都喜欢喝咖啡，他们经常在上班路上买上一杯，然后就会获得一份杯装咖啡。这种杯子一般是由纸或塑料制成。环境保护者认为，杯装咖啡会产生大量垃圾。在德国，有一家名为“德国环境帮助协会”的环境组织认为：德国人消费了太多的杯装咖啡，而且很多杯子都只能使用一次，也就是“一次性杯子”。而为了生产这种杯子，必然要消费很多木头、水和塑料，并且消耗很多能源。环保帮助协会认为，杯装并非一种必需品，而是一种浪费。\n \n因此，他们认为一次性杯子应该提价。每个杯子的价格应当是20欧分，这样人们就不会有更多的杯装消费。环境保护者还说道：咖啡店应该使用“可多次使用的杯子”，即“多次杯”。环境帮助协会表示：最好是每个顾客都带着自己的杯子，这样垃圾会少很多，对环境是极好的。",
                "https://f1.w.hjfile.cn/doc/201509/zu_viele_kaffee_becher_20150904090974668.mp3"));
        // Same layout as the entry at index 0: German in des, Chinese in time, with three
        // paragraphs separated by "\n \n".
        list.add(new AudioModel(
                "",
                "在国际空间站培植生菜！",
                "Im Welt-Raum ist ein wichtiges Experiment geglückt. Dort ist Salat gewachsen. Das war auf der Raum-Station ISS. Die Astronauten durften den Salat aufessen. Der Salat hat den Astronauten gut geschmeckt. Es war das 1. Mal, dass Menschen im Welt-Raum Salat gegessen haben. Normalerweise essen die Astronauten dort spezielle Fertig-Gerichte.\n \nDie Astronauten hatten die Salat-Samen von der Erde mitgebracht. Die Raum-Fahrt-Behörde NASA wollte wissen, ob im Welt-All Obst oder Gemüse wachsen kann. Das könnte wichtig werden, wenn Menschen in der Zukunft vielleicht jahrelang im Welt-Raum unterwegs sind. Zum Beispiel, wenn sie zum Mars fliegen wollen. Der Mars ist so weit von der Erde entfernt, dass man mehrere Jahre braucht, bis man da ist.\n \nDer Salat ist auf der Raum-Station ISS in einem speziellen Gewächs-Haus gewachsen. Dort waren spezielle Lampen mit rotem, grünem und blauem Licht.",
                "在国际空间站进行的一项重要实验成功啦：空间站里可以培植生菜了！宇航员们以后可以在空间站吃生菜了呢。宇航员们觉得这种生菜尝起来特别美味。这是有史以来，人类第一次在空间吃上生菜，通常宇航员们都是吃一些经过特殊加工的熟食菜。\n \n航天员将生菜种子从地球上带了过去。美国航天局NASA想要研究的是，是否所有地球上的蔬果和水果都可以在那里生长。这项研究很重要，因为未来人类前往空间站的路程可能会有数年之久。例如，人们想要飞往火星，但火星距离地球非常远，人类抵达火星的路程可能需要很多年。\n \n这次的生菜是在国际空间站的特殊培育室生长出来的。那里有些特殊的灯，会发出红、绿、蓝三色光。",
                "https://f1.w.hjfile.cn/doc/201508/nleicht_salat_essen_im_welt_raum_2015081403086711.mp3"));
        // The passage uses single \n breaks between paragraphs rather than the "\n \n" form of the
        // two previous entries. Paragraph splitting depends on the entry.
        list.add(new AudioModel(
                "",
                "谁动了披萨的奶酪？",
                "Wissenschaftler beschäftigen sich ja mit allem möglichen und manchmal ist auch viel Käse dabei - bei dieser Meldung im wahrsten Sinne des Wortes. Wissenschaftler wollten herausfinden, welcher Käse am besten für eine leckere Pizza geeignet ist.Vielleicht habt ihr zu Hause schon mehrere Käsesorten ausprobiert und wisst schon, welche das ist. Die Wissenschaftler machten lieber Umfragen, um herauszufinden, was die meisten Pizzafans von einem Käsebelag erwarten.\nDemnach muss der Käse eine glänzend goldene Farbe haben, mit braunen Flecken dazwischen, auch ein paar knusprige Stellen, und er muss beim Backen Blasen bilden. Die Wissenschaftler backten und backten und kamen zu diesem Ergebnis: Das kriegt kein Käse alleine hin.\nDeshalb nehme man beim Pizzabacken entweder Emm entaler, Provolone oder Gryere, und kombiniere diesen mit Mozzarella. Ihr findet diese Untersuchung jetzt vielleicht Käse, aber die Wissenschaftler schwören darauf. Nur so soll die perfekte Pizza gelingen.",
                "科学家将所有可能的和有时候经常使用的奶酪放在一起研究，这是这次报告中研究这个词的真正意义。科学家想要研究，哪种奶酪对披萨来说最适宜做出可口的美味。或许你们在家已经尝试了很多种奶酪，并且知道是哪些了。为了研究，科学家更喜欢做调查，大多数披萨粉丝很期待，究竟哪种奶酪适合做配角呢？\n随后，科学家们得出：奶酪必须是有光泽的金黄色，中间夹杂着栗色的斑点，还要有些香脆迷人的小点，在烘焙时形成的小泡。科学家经过多次烘焙，并得出结论：没有一种奶酪可以独具这些特点。\n所以，当人们在烤披萨时，要么加些艾门塔尔、菠萝伏洛干酪，要么就是Gryere奶酪，将它们和马苏里拉奶酪结合在一起。或许你们现在发现这个实验中不存在这种奶酪，但科学家们保证，只有这样才能完成完美的披萨。",
                "https://f1.w.hjfile.cn/doc/201409/Wissenschaftler_suchen_den_b3"));
        // From here on, des and time each alternate German paragraphs with Chinese lines after a
        // \n. Here the first half of the passage is in des and its continuation in time, rather
        // than the language split used at indices 0 to 2.
        list.add(new AudioModel(
                "",
                "嗜睡居然也是遗传？",
                "Findet ihr das auch so schrecklich, wenn morgens der Wecker wieder klingelt? Nach so vielen Wochen Ferien jetzt wieder regelmäßig früh aufstehen, daran müssen sich die meisten Kinder erst noch gewöhnen. Das Gleiche gilt für Erwachsene, wenn sie nach dem Urlaub wieder zur Arbeit müssen.\n你们是否发现，每天早上再次想起来是如此的恐怖？结束几周的假期后，现在又要很规律地每天早起，当然大多数孩子都必须要习惯。对于成年人也一样，结束了几周的度假，再一次必须去上班。\n \nAber es gibt einige wenige Leute, denen macht es gar nichts aus, mit wenig Schlaf auszukommen. Sie können sich trotzdem gut konzentrieren und müssen tagsüber nicht einmal gähnen. Forscher der aus den USA wollten herausfinden, woran das liegt.\n但是世界上总会有少数不喜欢睡觉的人能轻松应对。虽然你能集中精神，但是每天至少有一次会打哈欠。美国科学家想要研究，这到底是为啥呢？",
                "Dazu haben sie das Schlafverhalten von erwachsenen 100 Zwillingspaaren beobachtet. Auch hier gab es manchmal einen Zwilling, der schon nach fünf Stunden topfit war, während der andere Zwilling zwischen sieben und neun Stunden Schlaf brauchte.\n为此他们观察了100对成年双胞胎的睡眠习惯。当然有些时候，其中一个睡5个小时就充满精力，然而另一个就需要睡7到9个小时。\n \nAls sie die Erbanlagen, also die Gene der Zwillinge untersuchten, stellten sie fest, dass das Bedürfnis nach Schlaf tatsächlich dort festgelegt ist. Es ist also erblich. Bei den Wenig-Schläfern unter den Zwillingen war ein Gen leicht verändert. Und diese Veränderung bewirkt wohl, dass man mit weniger Schlaf auskommt.\n当他们研究遗传因素时，即双胞胎的基因，他们发现，其实人类对睡眠的需求是这样形成的。它就是遗传。[(*>﹏<*)原来是遗传的啊~~]双胞胎中睡眠时间较少的那个，他的基因发生了轻微变化。这种改变表现出来就是睡眠时间少。",
                "https://f1.w.hjfile.cn/doc/201408/Wie_viel_Schlaf_man_brau3"));
        list.add(new AudioModel(
                "",
                "当冰原消失，地球将何去何从？",
                "Auf der Erde gibt es immer noch viel Eis. Es gibt Eis am Nord-Pol und am Süd-Pol. Aber Forscher sagen jetzt: Das Eis wird immer weniger. Es schmilzt so schnell wie noch nie. Das haben die Forscher gemessen.\n在地球表面一直覆盖着很多冰原，它们分布在北极和南极。目前据科学家观测：冰变得越来越少。经过科学者估测，它以前所未有的速度快速融化。\n \nDie Fachleute kommen aus der Stadt Bremerhaven. Das liegt in Nord-Deutschland. Die Forscher haben sich das Eis an zwei Orten auf der Erde angesehen. Der eine Ort heißt Grönland. Das ist die größte Insel auf der ganzen Welt. Grönland liegt im Norden von der Erde. Der andere Ort ist die Antarktis. Das ist eine große Gegend am Süd-Pol. Sie besteht aus Land und aus ganz viel Eis.\n来自德国北部不来梅哈芬的专家已经对位于地球不同两地的冰进行观测，其中一个地方是格陵兰岛，它是世界上最大的岛屿，位于地球的北部。另外一个地方是南极地区，它是南极最大的地带。它是由陆地和大面积冰组成的。",
                "Die Fachleute haben eine besondere Technik benutzt, um das Eis zu messen. Sie haben Satelliten benutzt. Die Satelliten haben Strahlen zur Erde geschickt. Damit konnten die Experten ausrechnen, wie dick das Eis ist. Sie haben zum Beispiel Gletscher nachgemessen. Ein Gletscher ist wie eine Straße aus Eis. Gletscher sind sehr alt. Sie bewegen sich. Sie fangen meistens oben an einem Berg an und reichen bis hinunter in das Tal.\n为了测量冰川，科学家使用特殊科技设备，他们使用卫星，卫星又给地球传送回射线。这样科学家才能估计出来，冰层的厚度。比如测量冰川。冰川就是一条由冰组成的长街，它形成年龄非常久远。它们一般是从一座山上形成，直达山谷底部。\n \nDie Forscher haben nun herausgefunden: Das Eis in Grönland und in der Antarktis wird ganz schnell weniger. In den vergangenen Jahren ist das Eis immer schneller geschmolzen. Heute schmilzt es jedes Jahr schneller. Das liegt am Klima-Wandel. Die Menschen und die Industrie verbrauchen zu viel Energie. Darum steigt die Temperatur auf der Erde, und das Eis schmilzt.\n目前科学家发现，格陵兰岛和南极地区的冰短期内将很快变少。在过去年份里，冰正越来越快地融化。而今天，它每年以更快的速度融化，主要原因是气候变化。人类和工业消耗了太多的能源，所以地表气温上升，致使冰融化。",
                "https://f1.w.hjfile.cn/doc/201408/eis_schmilzt_schneller_20140822110822166.mp3"));
        // des and time each contain several German paragraphs, each followed by its Chinese line.
        // The story continues from des straight into time.
        list.add(new AudioModel(
                "",
                "俄进口禁令清单，世界经济或受影响",
                "Das Land Russland hat Streit mit der Europäischen Union und mit dem Land USA. Darum hat Russland viele Sachen aus der EU und den USA verboten. Russland will kein Obst und kein Gemüse mehr kaufen. Russland will auch keine Milch und kein Fleisch mehr kaufen.\n由于俄罗斯与欧盟和美国的争执，目前多项物品俄罗斯禁止从欧盟和美国进口。俄罗斯不再进口蔬菜和水果，以及牛奶和肉类。\nDer Streit geht schon seit Monaten. Der Streit hat wegen der Krise in dem Land Ukraine angefangen. Die EU und die USA haben gesagt: Russland tut nicht genug, damit die Lage in der Ukraine besser wird. Sie sagen: Russland macht die Lage sogar schlimmer.\n几个月前这场争执由于乌克兰危机，就已爆发。欧盟和美国认为：俄罗斯并未将乌克兰从水深火热中解救出来。反而，状况愈加恶劣。",
                "Darum haben die EU und die USA Russland bestraft. Solche Strafen nennt man \"Sanktionen\". Die neuesten Sanktionen treffen zum Beispiel Banken. Russische Banken haben es jetzt schwerer, in Europa Geschäfte zu machen.\n所以欧盟和美国惩罚俄罗斯，这种惩罚即“制裁”。最新的制裁，比如银行。俄罗斯银行在欧洲境内的业务难以进行。\nRussland hat jetzt reagiert. Der Chef von Russland hat gesagt: Wir machen auch Sanktionen. Der Chef heißt Wladimir Putin. Er sagt: Wir kaufen bestimmte Sachen nicht mehr von der EU und von den USA. Wir kaufen nichts mehr aus der Land-Wirtschaft. Damit meint er Obst und Gemüse. Er meint auch Fleisch und Milch. Das Verbot soll ein Jahr lang dauern.\n俄罗斯目前开始发迹。俄总统说道：我们也要开始制裁。俄总统也就是普京啦，他说：我们不再从欧盟和美国境内进口一些物品。不再进口农产品。这里指的就是蔬菜和水果，当然也包括肉类和牛奶。这项禁止将持续一年之久。\nRussland will zum Beispiel kein Hähnchen-Fleisch mehr aus Amerika kaufen. Aber die Menschen in Russland bekommen trotzdem genug Hähnchen-Fleisch. Denn das Land Brasilien hat schon gesagt: Wir können genug liefern. Gegen Brasilien gibt es keine Strafen von Russland.\n比如，俄罗斯将不再从美国进口鸡肉。虽然如此，俄罗斯人们还能买到充足的鸡肉。因为巴西已经说啦: 我们会源源不断的供应的。目前俄罗斯对巴西并未有制裁。",
                "https://f1.w.hjfile.cn/doc/201408/nleicht_russland_verbietet_gemuese_aus_der_eu_20140808030871662.mp3"));
        // The only entry in this list whose fourth argument is "", so time is empty and the whole
        // passage, German and Chinese lines together, sits in des.
        list.add(new AudioModel(
                "",
                "盘点科隆国际游戏展大看点！",
                "In Köln hat am Mittwoch, 12. August, eine große Spiele-Messe begonnen. Die Messe zeigt viele Spiele für den Computer. Die Besucher kommen aus der ganzen Welt. Sie können neue Spiele ausprobieren.\n在8月12日，星期三的科隆，一场大型游戏展开始啦。这场展览上展示了非常多的电脑游戏。来自世界各地的参观者可以尝试新的游戏。\nDie Messe hat einen englischen Namen. Sie heißt \"Gamescom\". Das Wort \"Games\" heißt auf deutsch \"Spiele\". Die Buchstaben \"com\" sind eine Abkürzung für \"company\". Das heißt auf Deutsch \"Firma\". Die Messe zeigt Spiele für die Playstation und für die Xbox. Sie zeigt auch Spiele für Mobil-Telefone und Tablet-Computer. Die Spiele sind Auto-Rennen, Abenteuer-Spiele und Kriegs-Spiele.\n这个展览会有一个英语名字，叫做\"Gamescom\"。单词\"Games\"用德语说就是\"Spiele\"。字母\"com\"是\"company\"的缩写，用德语就是\"Firma\"。展会上有为游戏准备的游戏机和Xbox（游戏机盒），还有为手机和电脑准备的游戏，这些游戏是汽车竞速，冒险游戏和战争游戏。",
                "",
                "https://f1.w.hjfile.cn/doc/201408/nleicht_spiele_messe_in_koeln_20140815050895992.mp3"));
        // Same alternating layout as index 3: the first part of the passage in des, the
        // continuation in time, each German paragraph followed by its Chinese line. Spaces before
        // some \n escapes are kept as written.
        list.add(new AudioModel(
                "",
                "德国校园食堂为何被吐槽？",
                "Das Essen in Schulen ist oft nicht gesund. Das haben Forscher herausgefunden. Sie haben das Essen in Schul-Kantinen überprüft. \n研究人员通过研究发现，校园饮食通常不是很健康。\nDie Forscher haben auch Schüler befragt. Die meisten Schüler sind zufrieden mit dem Essen. Aber das Bundes-Ministerium für Ernährung sagt: Es gibt zu viel Fleisch und zu wenig Gemüse. \n除此之外，研究人员也访问了德国学生的感受，大部分学生对于食堂饮食还是很满意的。但德国联邦食品部表示：德国目前的校园饮食肉类太多，蔬菜太少。",
                "Das Schul-Essen ist auch oft nicht heiß genug. Das ist gefährlich. Wenn das Essen lauwarm ist, können Keime darin wachsen. Davon können die Kinder krank werden. Außerdem sind in vielen Schulen die Mittags-Pausen zu kurz. Die Kinder haben dann nicht genug Zeit zum Essen.\n德国校园饮食通常也不够温热，这是很危险的，因为温暖环境下可能会滋生细菌，从而导致孩子们生病。另一方面，对于很多学生来说，午休时间很短暂，孩子们并没有足够的时间好好用餐。\nDer Ernährungs-Minister heißt Christian Schmidt. Er will sich für besseres Schul-Essen einsetzen. Schmidt will strengere Regeln für Schul-Kantinen einführen.\n德国联邦食品部部长Christian Schmidt表示，他会引入更为完善的校园食堂相关制度，致力于改善德国校园饮食。",
                "https://f1.w.hjfile.cn/doc/201411/nleicht_schlechtes_schul_essen_20141128091149652.mp3"));
        // The longest time value in this list, holding three German paragraphs, each followed by
        // its Chinese line and separated by "\n \n".
        list.add(new AudioModel(
                "",
                "死人展会惊现柏林",
                "In Berlin gibt es eine neue Ausstellung. In der Ausstellung kann man tote Menschen sehen. Viele Leute finden das nicht gut. Sie sagen: Tote Menschen gehören nicht in ein Museum.\n近来柏林惊现一种新展会：死人展会，这里人们可以看到死去之人的尸体。许多人觉得这样并不好，他们认为，去世的人不应该被放进博物馆。\n \nDer Name von der Ausstellung ist Körper-Welten. Sie wird in einem neuen Museum gezeigt. Es heißt Menschen-Museum. Der Chef heißt Gunther von Hagens. Er hat die toten Menschen schon an vielen Orten gezeigt. Fast immer gab es Ärger. Kritiker sagen: Tote sind keine Ausstellungs-Stücke.\n展会的名字为“世界之身体”，在一家叫做\"人类博物馆\"的展览馆展出。展会负责人Gunther von Hagens（哈，还是个贵族！），已经在世界各地展出。但几乎每次都会惹来非议，人们认为去世的人不应是展会的一部分。",
                "Auch in Berlin gab es Proteste. Rund 100 Menschen sind bei einer Demonstration auf die Straße gegangen. Eine Sprecherin von der Partei CDU hat gesagt: Nicht alles, was erlaubt ist, muss man auch machen. Sie meint: Es gibt kein Gesetz gegen solche Ausstellungen. Trotzdem ist es falsch.\n当然，在柏林也出现了抗议，大约100人走上街头游行。CDU的发言人说道：并不是所有的被允许的事情，人们都必须去做。她的意思是，对于类似的展会并没有法律约束，即是错的。\n \nGunther von Hagens verteidigt seine Ausstellung. Er sagt: Man sieht darin Menschen von innen. Dabei kann man viel über den Körper lernen. Die Ausstellung hilft der Wissenschaft.\n但展会负责人Gunther von Hagens为自己辩护到：展会的目的在于，能够使人类认清自己的内部，这样可以了解到更多关于身体的知识。展会是在帮助科学知识的建立。\n \nIn dem Museum in Berlin kann man 20 tote Körper und mehr als 200 Körperteile von gestorbenen Menschen sehen. Die Körper sind speziell behandelt: Sie riechen nicht, und sie verfaulen nicht. In der Vergangenheit wollten viele Besucher die Ausstellungen von Gunther von Hagens sehen. Die Ausstellung bleibt dauerhaft in Berlin.\n在柏林的博物馆，人们可以看到20具尸体，以及超过200块身体部分。这些身体被特殊处理：他们没有任何异味，也不会腐烂。以前有很多人想要来参观。这次展会将继续在柏林展出。",
                "https://f1.w.hjfile.cn/doc/201502/死人展会3"));
        // First of the five entries with a German title. Here des and time hold a dialogue, one
        // line per \n, each starting with a speaker label and a colon. The dialogue runs on from
        // des into time, so showing only des cuts it off.
        list.add(new AudioModel(
                "",
                "Guten Appetit",
                "Anna: Hallo. Hier sind wir wieder.\nArdhi: Anna, …\nAnna: Ardhi und …\nArdhi: „Grüße aus Deutschland“.\nAnna: Heute und die nächsten Male geht es um ein zentrales Thema in unserem Leben.\nArdhi: Nein, es geht nicht um die Liebe …\nAnna: Oh!\nArdhi: … sondern um … Genau: Essen. Jemand macht Essen. Er kocht.\nAnna: Oder sie kocht. Meistens kocht ja die Frau.\nArdhi: Aber viele Männer kochen besser als die Frauen.\nAnna: So ein Unsinn!\nArdhi: Ähm … wissen Sie, was für Geräusche das waren?\nArdhi: Jemand schneidet Gemüse, ich glaube, er schneidet Zwiebeln.\nAnna: „Die Zwiebel“.\nArdhi: Jemand brät Zwiebeln an …\nAnna: … und rührt um.\nArdhi: „Etwas anbraten“ …\nAnna: … und „umrühren“.",
                "Ardhi: Ich brate Zwiebeln an und rühre um.\nAnna: Ardhi brät Zwiebeln an und rührt um. Na, was wird das wohl?\nArdhi: Das kann ich dir sagen: trennbare und nicht trennbare Verben.\nAnna: (ironisch) Mmmm … klingt gut. Ist das ein neues Rezept?\nArdhi: Na ja, neu ist es nicht, aber gut. Liebe Hörerinnen und Hörer, Sie kennen dieses\nRezept vielleicht schon.\nAnna: Warum heißt es bei „umrühren“: „Ich rühre um“.\nArdhi: Aber bei „bekommen“: „Ich bekomme“.\nAnna: Wir sagen Ihnen noch ein paar Beispiele. Bitte hören Sie auf die Betonung.\nWo ist der Akzent?\nArdhi: „Bekommen“: Wir bekommen heute Abend Gäste. Ich werde kochen.\nAnna: „Einkaufen“: Und wer kauft ein?\nArdhi: Na, du.\nAnna: Aha.\nAnna: „Aufräumen“: Und wer räumt vorher die Wohnung auf?\nArdhi: Na, du.\nAnna: Aha. „Abwaschen“: Und wer wäscht das Geschirr ab?\nArdhi: Na, du.\nAnna: „Verreisen“: Und wer verreist heute und ist leider nicht da?\nArdhi: Na, du.\nAnna: Genau.\nArdhi: Äh … Halt, du bleibst hier.\nAnna: Also, liebe Hörerinnen und Hörer, wie ist das: Wenn die Vorsilbe …\nArdhi: (wichtigtuerisch) … das Präfix!\nAnna: Also: wenn die Vorsilbe betont ist, …\nArdhi: - wie bei einkaufen -\nAnna: … trennt man sie dann vom Verb oder nicht?",
                "https://f1.w.hjfile.cn/doc/201207/2011102782530639_599070729326.mp3"));
        // Same dialogue layout as the entry above. Some lines wrap with an extra \n in the middle
        // of a sentence, so a \n does not always mark the start of a new speaker line.
        list.add(new AudioModel(
                "",
                "Bioladen",
                "Anna: Hallo, herzlich willkommen bei:\nArdhi: „Grüße aus Deutschland“.\nAnna: Diese Folge heißt:\nArdhi: „Bioladen oder Supermarkt?“\nArdhi: Du, Anna, wo kaufst du immer ein?\nAnna: Ich? Ich kaufe meistens im Supermarkt ein. Da wo ich wohne, gibt es sogar\nzwei Supermärkte. Und du?\nArdhi: Ich gehe meistens in einen Bioladen.\nAnna: Echt? In einen Bioladen? (ironisch) Also, Äpfel aus biologischem Anbau? Brot\nohne Chemie? Alles ganz, ganz gesund?\nArdhi: Ja. Ich kaufe dort ein, weil ich gesund leben möchte.\nAnna: Aha, so wie die Frau, die wir gleich hören werden. Marion war nämlich in einem\nBioladen und hat eine Kundin gefragt, warum sie dort einkauft.\nArdhi: Die Frau kauft dort ein, weil sie gesund leben möchte.\nAnna: Sie sagt es aber anders. Hören Sie bitte zu.\nMarion: Ich wollte Sie fragen, warum Sie im Bioladen einkaufen und nicht im\nSupermarkt.",
                "Frau: Wegen der Gesundheit. Ich hab´ ein paar Bücher gelesen … und dann\nkommt man halt hierher.\nAnna: Warum kauft sie im Bioladen ein? Wegen …\nArdhi: … wegen der Gesundheit. Die Gesundheit -\nAnna: Wegen „der Gesundheit“. „Wegen“ mit Genitiv, man hört es aber auch mit Dativ.\nArdhi: Zum Beispiel: Wegen „des Geldes“, aber auch: wegen „dem Geld“.\nAnna: Genau: Wegen des Geldes! Ich kaufe nicht im Bioladen ein, weil dort alles so\nteuer ist. Die Lebensmittel sind einfach teurer als in anderen Läden.\nArdhi: Man kann aber in einem Bioladen auch billig einkaufen. Sogar billiger als in\neinem „normalen“ Laden.\nAnna: Das glaube ich nicht.\nArdhi: Hören wir doch noch mal die Frau. Sie kauft im Bioladen billiger ein als in einem\nnormalen Laden. Wie macht sie das?\nMarion: Das Essen hier ist aber teurer ...\nFrau: Ja, also, manche Leute sagen, das ist teurer, weil sie hier Fleisch kaufen\nwollen, aber dann kauf´ ich halt das, was günstiger ist. Man kann ja\nhier auch Gemüse kaufen, Kartoffeln, das ist dann billiger als Fleisch\nbeim Metzger.",
                "https://f1.w.hjfile.cn/doc/201207/2011102833650310_709070713354.mp3"));
        // Dialogue again split across des and time. Lines in time that start with "A:" and "B:"
        // are answer options inside the text, not speaker labels.
        list.add(new AudioModel(
                "",
                "Keine Currywurst",
                "Anna: Hallo, hier ist wieder:\nArdhi: „Grüße aus Deutschland“.\nAnna: Sie hören: „Keine Currywurst für Ardhi“.\nArdhi: Ein blöder Titel.\nAnna: Wieso? Unser Thema ist doch gesundes und ungesundes Essen. Du gehst\ndoch jetzt immer im Bioladen einkaufen.\nArdhi: Ja, sicher …\nAnna: Ein Bioladen ist ein Geschäft mit Produkten aus biologischem Anbau. Zum\nBeispiel: Obst und Gemüse ohne chemische Pflanzenschutzmittel.\nArdhi: Oder Milch. Normalerweise verändert man die Milch, damit sie nicht so schnell\nsauer wird. Man homogenisiert und pasteurisiert sie. Biomilch, also die Milch,\ndie es im Bioladen gibt, wird nicht verändert.\nAnna: (skeptisch) Na ja, „Bioessen“ ist vielleicht gesund, aber schmeckt es denn\nauch gut?\nArdhi: Also, wenn du mich fragst: Mir schmeckt es. Dir muss es ja nicht schmecken.\nAnna: Hören wir doch mal eine Kundin in einem Bioladen.\nArdhi: Okay. Liebe Hörerinnen und Hörer: Was sagt die Kundin? Sagt sie:\nAnna: Das Essen schmeckt nicht, weil es gesund ist.\nArdhi: Oder sagt sie: Das Essen schmeckt ihr gut.\nAnna: Hören Sie jetzt die Kundin.\nFrau: Also, mir schmeckt’s, weil ich weiß, das ist gesund. Und vieles\nschmeckt auch einfach besser. Die Milch … da schmeckt der Kaffee,\nmit … mit Biomilch und nicht mit einer homogenisierten, pasteurisierte...\nArdhi: Was meint die Kundin?",
                "Anna: A: Das Essen schmeckt nicht, weil es gesund ist.\nArdhi: Oder B: Das Essen schmeckt ihr gut.\nArdhi: (triumphierend) Die Antwort ist - B! Das Essen schmeckt ihr gut. Und es\nschmeckt ihr nicht nur gut, es schmeckt ihr auch besser. Ich merke auch einen\nUnterschied zwischen Essen aus dem Bioladen und Essen aus dem Supermarkt.\nIch finde, es schmeckt ganz unterschiedlich.\nAnna: Also, ich merke auch einen Unterschied: Das Essen aus dem Bioladen ist teurer\nals das Essen aus dem Supermarkt.\nArdhi: Ignorantin!\nAnna: Besserwisser! … Ähm … ja … wir kommen zurück zum Interview.\nArdhi: Ja, ähm … Sie hören jetzt zwei Kinder. Merken die beiden einen Unterschied\nzwischen dem Essen aus dem Bioladen und dem Essen aus dem Supermarkt?\nAnna: Oder schmeckt ihnen beides gut?",
                "https://f1.w.hjfile.cn/doc/201207/2011103073424435_982070777643.mp3"));
        // des contains a quoted interview segment enclosed in full-width brackets 【】 and set off
        // by "\n \n". Several lines end with a space before the \n, and those spaces are stored.
        list.add(new AudioModel(
                "",
                "Amnesty International",
                "Anna: Hallo! \nArdhi: Hallo! \nAnna: Hier sind wir wieder mit: \nArdhi: „Grüße aus Deutschland“. \nAnna: Diese Folge heißt: \nArdhi: „Amnesty International“. \nAnna: Es geht heute um Amnesty International, eine Organisation, die sich für die Menschenrechte engagiert. \nArdhi: Bei Amnesty International mitzuarbeiten bedeutet: Recherchieren, Briefe an Politiker schicken, Artikel für Zeitungen schreiben usw. \nAnna: Tausende von Menschen auf der ganzen Welt arbeiten in ihrer Freizeit für Amnesty International. \nArdhi: Anders gesagt: Sie sind „ehrenamtliche Mitglieder“. Das heißt, sie bekommen kein Geld für ihre Arbeit. \nAnna: Ein „Ehrenamt“ ist ein Amt, eine Tätigkeit, die man ohne Bezahlung macht. Zum Beispiel, wenn man sich in seiner Freizeit um Kinder in einem Sportverein kümmert. \nArdhi: Man ist dann ein „ehrenamtliches Mitglied“. \nAnna: Wir haben zwei junge Frauen gefragt, warum sie ehrenamtlich für Amnesty International arbeiten. Hören wir zuerst Anja. \nArdhi: Was findet Anja gut an der Arbeit für Amnesty International? \n \n【Anja: Man muss ja auch sehen, wir sind ja alles ehrenamtliche Mitglieder, wir sind nicht ausgebildet, wir haben die verschiedensten Berufe. Aber jeder kann trotzdem was tun, er kann was tun, er kann was dazu beitragen, dass die Situation zumindest für einen einzelnen Menschen besser wird.】\n \nArdhi: Was findet Anja gut an der Arbeit für Amnesty International? ",
                "Anna: Sie findet gut, dass jeder etwas tun kann. \nArdhi: Jeder kann etwas tun. Es hängt nicht davon ab, was man gelernt hat oder welchen Beruf man hat. \nAnna: Das war das Wichtigste bei dem, was Anja gesagt hat, die „Essenz“: Jeder kann etwas tun. ",
                "http://d1.d.hjfile.cn/files/201201/2012010532732578_718.mp3"));
        // Last spoken entry, at index 13, using the same split dialogue and bracketed segment
        // layout as index 12.
        list.add(new AudioModel(
                "",
                "Das kaputte Faxgerät",
                "Anna: Hallo, herzlich willkommen zu: \nArdhi: „Grüße aus Deutschland“. \nAnna: Sie hören die Folge: „Das kaputte Faxgerät“ \nAnna: Wir hören heute Sabine. Sie arbeitet in einer Gruppe von „Amnesty International“ mit und erzählt von ihrer Arbeit. \nArdhi: Amnesty International kümmert sich um Menschen, die aus politischen Gründen verfolgt werden oder bereits im Gefängnis sind. Oft muss Amnesty International sehr schnell sein, um jemandem zu helfen. \nAnna: Sabine und eine andere Frau sollten zum Beispiel ganz schnell Informationen über einen Mann nach Brüssel, zur EU, faxen. „Faxen“ oder „ein Fax schicken“. Analog dazu sagt man auch: \nArdhi: „Mailen“ oder „eine E-Mail schicken“. Sie wollten also ein Fax nach Brüssel schicken. Sabine erzählt jetzt in der Gruppe, wie es weiterging. \n \n【Sabine: Wir haben es am Dienstagnachmittag geschrieben und am Mittwoch in der Frühe musste es da sein. Und dann haben wir es im Büro geschrieben. Ja, und dann war das Faxgerät kaputt. Das war dann sechs Uhr abends ... \nFrau: Das ist immer so. \nSabine: Ja, echt. Es war sechs Uhr abends und wir waren fertig, wir wollten nach Hause, wir haben ja drei Stunden da gesessen, ja, und dann ging das Faxgerät nicht.】\n \nAnna: Na, was ist passiert? ",
                "Ardhi: Das Faxgerät war kaputt. Es hat nicht funktioniert. Es ging nicht. \nAnna: Man sagt zum Beispiel auch: der Fernseher geht nicht, die Uhr geht nicht, das Radio geht nicht ... \nArdhi: Doch, das Radio geht. Sie hören uns doch, oder? \nArdhi: „Es geht nicht“, bedeutet auch: „Es ist nicht möglich“. Zum Beispiel: Kannst du morgen Abend zum Essen zu mir kommen? \nAnna: Warte mal ... ja, das geht. Da habe ich Zeit. \nArdhi: Das geht? Aber normalerweise ... \nAnna: Soll ich einen Wein mitbringen? \nArdhi: Nein, nein, nein, ich….. ich habe alles da ... Aber … ähm … na, das können wir ja später noch besprechen, ähm ... Also: Das Faxgerät war kaputt und äh... \nAnna: ... und die Informationen für die EU mussten am nächsten Morgen dort sein. \nArdhi: Ja, und es war sechs Uhr abends. Was tun? \nAnna: Hm … vielleicht einen Reparaturdienst anrufen. Damit jemand kommt, um das Gerät zu reparieren. \nArdhi: Aber ein Reparaturdienst hat um diese Zeit nicht mehr auf, das heißt, er hat nicht mehr geöffnet. \nAnna: Stimmt, der hat schon zu, also er hat schon geschlossen. Das geht also nicht. \n \nArdhi: Ein Laden zum Beispiel kann „aufhaben“ oder auch „auf sein“ und „zuhaben“ oder „zu sein“. \nAnna: Wohin soll Sabine gehen, um das Fax zu schicken? Was soll sie machen? \nArdhi: Haben Sie eine Idee?",
                "http://d1.d.hjfile.cn/files/201201/2012010531645640_170.mp3"));
        // Returns a fresh list of 14 entries, built on every call. Indices 0 to 13 follow the
        // order of the add calls above.
        return list;
    }

    /**
     * Reads the same field that callers can also read directly. Both paths always give the same
     * value, since neither copies it.
     */
    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Changes only this instance. Setting true on one item leaves any other item in the same list
     * unchanged, so a caller that wants a single item marked as playing must reset the previous
     * one itself.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }
}
