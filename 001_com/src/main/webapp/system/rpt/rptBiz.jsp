<%@ include file="/common/head.jspf" %>
<%-- RptBizAction "success": the operations of the repeater of EID cpeid (the RPT list's "Operations"):
     probe, reset, turn on and off, its state asked of it (queryRptOnLine), and the upgrade of its
     software or DSP (selectRptVersion.action, version types 9 and 10, then upgradeRPTVersion.action). --%>
<html>
<head><title>Rpt Biz</title></head>
<body>
<h2>Rpt Biz</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<p>Repeater <ww:property value="@com.pelromex.mcwill.ems.util.ConvertUtil@eidToString(cpeid, 8)"/>
(<a href="<%= request.getContextPath() %>/system/rpt/getRpt.action?cpeid=<ww:property value="cpeid"/>">Get Rpt</a>)</p>
<ul>
  <li><a href="<%= request.getContextPath() %>/system/rpt/RptProbe.action?cpeid=<ww:property value="cpeid"/>">Probe</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/RptReset.action?cpeid=<ww:property value="cpeid"/>">Reset</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/RptTurnOn.action?cpeid=<ww:property value="cpeid"/>">Turn on</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/RptTurnOff.action?cpeid=<ww:property value="cpeid"/>">Turn off</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/queryRptOnLine.action?cpeid=<ww:property value="cpeid"/>">Query its state</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/selectRptVersion.action?cpeid=<ww:property value="cpeid"/>&amp;versionType=9&amp;versionAction=Upgrade"><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'rpt_upgradecpe')"/></a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/selectRptVersion.action?cpeid=<ww:property value="cpeid"/>&amp;versionType=10&amp;versionAction=Upgrade"><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'rpt_upgradedsp')"/></a></li>
</ul>
</body>
</html>
