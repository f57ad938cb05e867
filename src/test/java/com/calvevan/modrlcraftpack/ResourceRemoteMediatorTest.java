/*
 * Drives ResourceRemoteMediator by hand through run from DataRepositoryTest, which gets a lambda
 * the coroutine arguments and returns its result. One mediator for the skins key loads with
 * REFRESH, then with APPEND twice. After each load the test records whether pagination ended and
 * the page_skins value in the preferences. Afterwards initialize must skip the initial refresh,
 * and the DAO's Skins paging source must hold three cached rows.
 */
package com.calvevan.modrlcraftpack;

import static com.calvevan.modrlcraftpack.DataRepositoryTest.run;
import static org.junit.Assert.assertEquals;

import androidx.paging.InvalidatingPagingSourceFactory;
import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto;
import com.calvevan.modrlcraftpack.repository.DataRepository;
import com.calvevan.modrlcraftpack.repository.PagePreferences;
import com.calvevan.modrlcraftpack.repository.ResourceRemoteMediator;

import java.util.Collections;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

/** The mediator's page rule: next page in PagePreferences, 0 (and no more requests) past the end. */
public class ResourceRemoteMediatorTest extends AppTestBase {

    @Test
    public void keepsNextPageAndStopsAtTheEnd() throws Exception {
        DataRepository repo = KoinJavaComponent.get(DataRepository.class);
        PagePreferences pages = repo.getResourcePagePref();
        ResourceRemoteMediator mediator = new ResourceRemoteMediator(repo.getResourceDao(), repo.getApi(), pages, "skins",
                new InvalidatingPagingSourceFactory<>(() -> repo.getResourceDao().getPagingSource("Skins", 1)), null);
        // An empty state: no pages loaded, no anchor position, page size 10.
        PagingState<Integer, RawResourceDto> state = new PagingState<>(Collections.emptyList(), null, new PagingConfig(10), 0);
        // With nothing stored yet, initialize asks for an initial refresh.
        assertEquals(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH, run((s, c) -> mediator.initialize(c)));
        // Trace: REFRESH stores 2 as the next page and reports more. The first APPEND reaches the
        // end and stores 0. The second APPEND, finding 0, reports the end again and leaves 0.
        assertEquals("false 2 true 0 true 0", load(mediator, LoadType.REFRESH, state, pages) + " "
                + load(mediator, LoadType.APPEND, state, pages) + " " + load(mediator, LoadType.APPEND, state, pages));
        // After these loads, initialize skips the initial refresh.
        assertEquals(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH, run((s, c) -> mediator.initialize(c)));
        // A refresh load with no key and load size 10 reads the cached rows straight from the DAO.
        Object cached = run((s, c) -> repo.getResourceDao().getPagingSource("Skins", 1)
                .load(new PagingSource.LoadParams.Refresh<>(null, 10, false), c));
        assertEquals(3, ((PagingSource.LoadResult.Page<?, ?>) cached).getData().size());
    }

    /** "end-of-pagination next-page" after one load. */
    static String load(ResourceRemoteMediator mediator, LoadType type, PagingState<Integer, RawResourceDto> state,
                       PagePreferences pages) throws InterruptedException {
        // Each load is expected to succeed; a MediatorResult.Error would make the cast throw. The
        // default of -1 would show that no page was ever stored.
        Object result = run((s, c) -> mediator.load(type, state, c));
        return ((RemoteMediator.MediatorResult.Success) result).endOfPaginationReached() + " " + pages.preferences.getInt("page_skins", -1);
    }
}
