/*
 * Shows a paged onboarding flow built with Jetpack Compose: a progress bar, a horizontal pager of
 * title, image and body pages, and one button. OnboardingScreen creates the PagerState and hands
 * it to the pager. The progress bar and the button read its currentPage and canScrollForward, so
 * all three stay in step. Pressing the button scrolls forward one page with an animation, and on
 * the last page it calls viewModel.completeOnboarding() instead.
 */
package website.jusufinaim.studyaid.ui.onboarding

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import website.jusufinaim.studyaid.R

/**
 * The Onboarding main [Screen].
 */
@Composable
fun OnboardingScreen(
    items: List<OnboardingItem>,
    viewModel: OnboardingViewModel,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The page count is given as a lambda, so the pager reads items.size when it needs it
        // rather than capturing it once.
        val pagerState = rememberPagerState { items.size }
        val coroutineScope = rememberCoroutineScope()
        // canScrollForward is false only on the last page, so the same button both advances and
        // finishes. animateScrollToPage is a suspend function, so it runs in a scope tied to this
        // composition, which is cancelled if the screen leaves.
        val onClick: () -> Unit = {
            if (pagerState.canScrollForward) {
                coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            } else {
                viewModel.completeOnboarding()
            }
        }

        // currentPage is zero-based, so one is added: with 4 items the first page shows 1/4 = 0.25
        // and the last shows 1.0.
        OnboardingProgress(
            pageNumber = (pagerState.currentPage + 1).toFloat(),
            pageCount = items.size.toFloat()
        )

        // weight(1f) gives the pager all the height left between the progress bar and the button,
        // which keeps the button at the bottom.
        OnboardingPager(
            modifier = Modifier.weight(1f),
            items = items,
            pagerState = pagerState
        )
        ButtonBar(
            onClick = onClick,
            canScroll = pagerState.canScrollForward
        )
    }
}

@Composable
fun OnboardingPager(
    modifier: Modifier = Modifier,
    items: List<OnboardingItem>,
    pagerState: PagerState,
) {
    // Pages are inset 16dp at each side and separated by a 20dp gap while swiping.
    HorizontalPager(
        modifier = modifier,
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 20.dp,
    ) { page ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // A title longer than one line is cut off, because maxLines is 1.
            Text(
                text = stringResource(items[page].title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.headlineLarge,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // A null contentDescription makes the image decorative for accessibility.
            // ContentScale.Inside only scales an image down to fit the 200dp-high box and never
            // enlarges it.
            Image(
                painter = painterResource(id = items[page].image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentScale = ContentScale.Inside,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The body resource is a format string, and the app name is passed as its argument.
            Text(
                text = stringResource(items[page].body, stringResource(id = R.string.app_name)),
                modifier = Modifier.fillMaxSize(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 22.sp, lineHeight = 32.sp),
            )
        }
    }
}

@Composable
fun OnboardingProgress(
    pageNumber: Float,
    pageCount: Float,
) {
    // pageCount must be non-zero: float division gives Infinity or NaN here rather than throwing.
    val progress by animateFloatAsState(
        targetValue = pageNumber / pageCount,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    )
    // The bar shows the animated value, so it slides between pages instead of jumping.
    LinearProgressIndicator(
        progress = progress,
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp),
    )
}

@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    canScroll: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(20.dp)
            .height(52.dp)
            .fillMaxWidth(),
    ) {
        // The label follows the same canScrollForward value that onClick branches on, so "next"
        // always means advance and "get started" means finish.
        Text(
            text = stringResource(if (canScroll) R.string.next else R.string.get_started),
        )
    }
}
