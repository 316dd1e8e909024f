package teldevik.com.tap.home.viewmodels.item;

/** One banner of the home screen's pager; each page of the pager is bound to one. */
public class BannerImageViewModel {
}
