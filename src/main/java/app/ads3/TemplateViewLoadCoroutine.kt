package app.ads3

import app.views.TemplateViewCollector
import com.google.android.ads.nativetemplates.TemplateView

// The status flow never completes, so this keeps collecting until cancelled.
suspend fun loadTemplateView(provider: AdsProvider, templateView: TemplateView) {
    // Each banner status is passed to a collector bound to this template view.
    provider.bannerStatus
        .collect(TemplateViewCollector(templateView))
}
