// Stand-in for GuideView (com.github.mreram:showcaseview, on JitPack only, not served): how a guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.config

enum class DismissType { outside, anywhere, targetView, selfView, outsideTargetAndMessage }
