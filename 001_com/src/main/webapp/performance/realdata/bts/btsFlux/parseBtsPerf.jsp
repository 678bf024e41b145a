<%@ include file="/common/head.jspf" %>
<%-- A view of prepareBtsPerfView (named in its perfUrl: idx, interval, elementID, tableId and the table's
     parameters paramId, comma-separated): starts the station's real-time data of the table with
     bTSFluxPerformance and shows where its values arrive. --%>
<html>
<head><title>Bts Perf</title></head>
<body>
<h2>Bts Perf</h2>
<ww:action name="'bTSFluxPerformance'" namespace="'/performance/realdata/bts/btsFlux'" id="flux"><ww:param name="'neKey'" value="'ele' + #parameters.elementID[0]"/><ww:param name="'selectTable'" value="#parameters.tableId[0]"/><ww:param name="'selectParam'" value="#parameters.paramId[0].split(',')"/></ww:action>
<ww:if test="#flux.topicName != null"><p>Table <ww:property value="#parameters.tableId[0]"/>, every <ww:property value="#flux.realInterval"/> s: topic <ww:property value="#flux.topicName"/></p></ww:if>
<ww:else><p><ww:property value="#flux.exceptionMessage"/></p></ww:else>
<p><a href="<%= request.getContextPath() %>/pushlet.srv?p_subject=/realDataViewPushlet">Values</a> (each line: the topic, then each parameter and its value)</p>
</body>
</html>
